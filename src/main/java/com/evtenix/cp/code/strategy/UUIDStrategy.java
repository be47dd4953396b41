/*
 * Returns a random UUID as 32 lower-case hex digits; the code type and business info are ignored.
 */
package com.evtenix.cp.code.strategy;

import com.evtenix.cp.code.CodeType;

/**
 * 去掉连字符的 32 位随机 UUID
 */
public class UUIDStrategy extends BizCodeOnlyStrategy {

    @Override
    public String generateBizCode(CodeType codeType, Object businessInfo) {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
