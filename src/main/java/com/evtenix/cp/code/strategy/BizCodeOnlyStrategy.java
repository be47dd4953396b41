/*
 * Base for strategies that only make business codes: both verify-code methods throw
 * UnsupportedOperationException, so subclasses implement generateBizCode alone.
 */
package com.evtenix.cp.code.strategy;

/**
 * 只生成业务编号、不管验证码的策略
 */
public abstract class BizCodeOnlyStrategy implements UniformCodeStrategy {

    @Override
    public String generateVerifyCode(String requestKey, int length, long expireSeconds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean checkVerifyCode(String requestKey, String code) {
        throw new UnsupportedOperationException();
    }
}
