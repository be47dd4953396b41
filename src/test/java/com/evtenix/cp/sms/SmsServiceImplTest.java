/*
 * Starts a small HTTP server on a free loopback port once for the class, records each decoded form
 * in posted, and checks what both provider modes send and how rejections and an unreachable
 * gateway are reported.
 */
package com.evtenix.cp.sms;

import com.sun.net.httpserver.HttpServer;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;

import static org.junit.Assert.*;

public class SmsServiceImplTest {

    private static String gatewayUrl;
    private static String posted;

    // 记下收到的表单；手机号不以 1 开头时拒绝，为 0 时附上原因
    @BeforeClass
    public static void startGateway() throws IOException {
        // Port 0 lets the system pick a free port; the real one is read back after start.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            // The whole body is decoded at once, so posted is the readable form string the
            // assertions compare with.
            posted = URLDecoder.decode(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next(), "UTF-8");
            boolean accepted = posted.startsWith("mobile=1");
            // Mobile 0 gets a reason, and any other mobile not starting with 1 gets an empty
            // answer.
            byte[] answer = (accepted ? "M1" : posted.startsWith("mobile=0&") ? "invalid mobile" : "").getBytes(StandardCharsets.UTF_8);
            // -1 tells HttpExchange to send no response body.
            exchange.sendResponseHeaders(accepted ? 200 : 400, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        gateway.start();
        // The context is /, so the /sms path is still handled.
        gatewayUrl = "http://localhost:" + gateway.getAddress().getPort() + "/sms";
    }

    private static SmsRequest verification(String mobile) {
        return new SmsRequest(mobile, SmsSignName.Yideb, SmsTemplateType.SimpleVerification,
                Collections.singletonMap("code", "1234"));
    }

    @Test
    public void sendsContentOrTemplateByProvider() {
        SmsService huaXin = new SmsServiceImpl(SmsProviderType.HuaXin, gatewayUrl);
        assertTrue(huaXin.canSendContentDirectly());
        SmsResponse response = huaXin.sendSms(verification("13800000000"));
        assertTrue(response.isAccepted());
        assertEquals("M1", response.getMessage());
        // Fields come in the order mobile, sign, content, with the sign repeated in brackets and
        // 1234 filled into the template.
        assertEquals("mobile=13800000000&sign=杏林通&content=【杏林通】验证码1234，请勿泄露。", posted);

        SmsService aliDayu = new SmsServiceImpl(SmsProviderType.AliDayu, gatewayUrl);
        assertFalse(aliDayu.canSendContentDirectly());
        assertTrue(aliDayu.sendSms(verification("13800000000")).isAccepted());
        // The template mode sends the template code and param.code in place of text.
        assertEquals("mobile=13800000000&sign=杏林通&templateCode=SMS_14710002&param.code=1234", posted);
    }

    @Test
    public void refusedOrUnreachableGatewayGivesUnacceptedResponse() {
        SmsResponse refused = new SmsServiceImpl(SmsProviderType.HuaXin, gatewayUrl).sendSms(verification("0"));
        assertFalse(refused.isAccepted());
        assertEquals("invalid mobile", refused.getMessage());
        // An empty 400 has no error stream, so this response is unaccepted with an empty message.
        assertFalse(new SmsServiceImpl(SmsProviderType.HuaXin, gatewayUrl).sendSms(verification("2")).isAccepted());

        // Nothing is expected to listen on port 1, so the connection fails and the IOException
        // becomes an unaccepted response.
        assertFalse(new SmsServiceImpl(SmsProviderType.AliDayu, "http://localhost:1/").sendSms(verification("13800000000")).isAccepted());
    }
}
