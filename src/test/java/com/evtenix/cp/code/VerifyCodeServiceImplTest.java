/*
 * Checks verify-code rules through VerifyCodeServiceImpl: default six-digit codes, one successful
 * check per code, keys kept apart, expiry, and a cache shared with the uniform code service.
 */
package com.evtenix.cp.code;

import org.junit.Test;

import static org.junit.Assert.*;

public class VerifyCodeServiceImplTest {

    @Test
    public void verifyCodesCheckOnlyWhenKeptEqualAndUnexpired() {
        UniformCodeServiceImpl uniformCodeService = new UniformCodeServiceImpl();
        VerifyCodeService service = new VerifyCodeServiceImpl(uniformCodeService);

        String code = service.generateVerifyCode("13800000000");
        assertTrue(code.matches("\\d{6}"));
        // Picks a wrong code that cannot equal the issued one.
        assertFalse(service.checkVerifyCode("13800000000", code.equals("000000") ? "111111" : "000000"));
        assertTrue(service.checkVerifyCode("13800000000", code));
        // The successful check removed the code, so repeating it fails.
        assertFalse(service.checkVerifyCode("13800000000", code));
        assertFalse(service.checkVerifyCode("13900000000", code));

        String expired = service.generateVerifyCode("13700000000", 0L);
        // Zero seconds makes the expiry equal the issue time, which the strict check rejects.
        assertFalse(service.checkVerifyCode("13700000000", expired));

        // 经统一编码服务生成的验证码，也可由验证码服务校验
        String bizCode = uniformCodeService.generateCode(CodeType.VerifyCode, "13600000000");
        assertTrue(bizCode.matches("\\d{4}"));
        // The mobile given as param is the cache key, so the verify service finds this code.
        assertTrue(service.checkVerifyCode("13600000000", bizCode));
    }
}
