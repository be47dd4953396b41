// The four services as a caller uses them; the README says how to run it.
import com.evtenix.cp.code.CodeType;
import com.evtenix.cp.code.UniformCodeServiceImpl;
import com.evtenix.cp.code.VerifyCodeService;
import com.evtenix.cp.code.VerifyCodeServiceImpl;
import com.evtenix.cp.dict.NationCodeService;
import com.evtenix.cp.dict.NationCodeServiceImpl;
import com.evtenix.cp.sms.*;
import com.evtenix.cp.vo.NationCode;

import java.util.Collections;

public class Example {

    public static void main(String[] args) {
        // The first argument replaces the gateway URL; 8086 is the default port of SmsGateway.
        String gatewayUrl = args.length > 0 ? args[0] : "http://localhost:8086/";

        // This one service holds the counters and the verify-code cache used below.
        UniformCodeServiceImpl codes = new UniformCodeServiceImpl();
        System.out.println("UID: " + codes.generateCode(CodeType.UID, null));
        // The same base code twice gives consecutive sequence numbers.
        System.out.println("ClinicIds: " + codes.generateCode(CodeType.ClinicId, "330106")
                + " " + codes.generateCode(CodeType.ClinicId, "330106"));
        System.out.println("UUID: " + codes.generateCode(CodeType.UUID, null));

        // Built from codes, so it shares that service's verify-code cache.
        VerifyCodeService verifyCodes = new VerifyCodeServiceImpl(codes);
        String code = verifyCodes.generateVerifyCode("13800000000");
        // Operands run left to right: the right code passes and is removed, then "wrong" fails.
        System.out.println("verify code " + code + ": " + verifyCodes.checkVerifyCode("13800000000", code)
                + ", a wrong code: " + verifyCodes.checkVerifyCode("13800000000", "wrong"));

        NationCodeService nations = new NationCodeServiceImpl();
        // Every nation whose name contains 古, in file order.
        for (NationCode nation : nations.getNationList("古", true)) {
            System.out.println("nation with 古: " + nation.getCode() + " " + nation.getName());
        }
        System.out.println("nation 05: " + nations.getNameByCode("05"));

        // The verify code fills the template's code parameter.
        SmsRequest request = new SmsRequest("13800000000", SmsSignName.Yideb, SmsTemplateType.SimpleVerification,
                Collections.singletonMap("code", code));
        for (SmsProviderType provider : SmsProviderType.values()) {
            // Each provider sends the same request, as text or as template code depending on
            // canSendContentDirectly; an unreachable gateway gives an unaccepted response, not an
            // exception.
            SmsResponse response = new SmsServiceImpl(provider, gatewayUrl).sendSms(request);
            System.out.println(provider + " SMS accepted: " + response.isAccepted() + ", " + response.getMessage());
        }
    }
}
