/*
 * Issues and checks numeric verify codes through the random strategy held by the given
 * UniformCodeServiceImpl, so a code made through either service is checked against the same cache.
 * The overloads fill in the interface defaults verifyCodeLength and expireTime and all end in the
 * three-argument method.
 */
package com.evtenix.cp.code;

import com.evtenix.cp.code.enums.StrategyType;
import com.evtenix.cp.code.strategy.UniformCodeStrategy;

/**
 * 验证码服务，与所给的 UniformCodeServiceImpl 共用同一个 RandomAndCachedStrategy 及其缓存
 */
public class VerifyCodeServiceImpl implements VerifyCodeService {

    private final UniformCodeStrategy strategy;

    public VerifyCodeServiceImpl(UniformCodeServiceImpl uniformCodeService) {
        // This works only because UniformCodeServiceImpl registers a RandomAndCachedStrategy under
        // this name; the other registered strategies throw on both verify-code calls.
        this.strategy = uniformCodeService.getStrategy(StrategyType.RandomAndCachedStrategy.name());
    }

    @Override
    public String generateVerifyCode(String requestKey) {
        return generateVerifyCode(requestKey, verifyCodeLength, expireTime);
    }

    @Override
    public String generateVerifyCode(String requestKey, long expireSeconds) {
        return generateVerifyCode(requestKey, verifyCodeLength, expireSeconds);
    }

    @Override
    public String generateVerifyCode(String requestKey, int length) {
        return generateVerifyCode(requestKey, length, expireTime);
    }

    @Override
    public String generateVerifyCode(String requestKey, int length, long expireSeconds) {
        return strategy.generateVerifyCode(requestKey, length, expireSeconds);
    }

    @Override
    public boolean checkVerifyCode(String requestKey, String code) {
        return strategy.checkVerifyCode(requestKey, code);
    }
}
