/*
 * Makes random digit codes and keeps the latest one per request key, with its expiry in
 * milliseconds, until a correct check removes it. Business codes take the same path, keyed by the
 * business info, so they can be checked later too.
 */
package com.evtenix.cp.code.strategy;

import com.evtenix.cp.code.CodeType;
import com.evtenix.cp.code.VerifyCodeService;

import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 随机数字验证码，按验证标识缓存至过期或校验通过
 */
public class RandomAndCachedStrategy implements UniformCodeStrategy {

    private final SecureRandom random = new SecureRandom();
    // 验证标识 -> (验证码, 过期时刻(毫秒))
    private final Map<String, Map.Entry<String, Long>> codes = new ConcurrentHashMap<>();

    @Override
    public String generateBizCode(CodeType codeType, Object businessInfo) {
        // A null businessInfo becomes the key "null".
        return generateVerifyCode(String.valueOf(businessInfo), codeType.getIdLength(), VerifyCodeService.expireTime);
    }

    @Override
    public String generateVerifyCode(String requestKey, int length, long expireSeconds) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Digits are drawn one by one, so leading zeros stay and length zero gives an empty
            // code.
            code.append(random.nextInt(10));
        }
        // A new code for the same key replaces the old one, so only the latest can pass.
        codes.put(requestKey,
                new AbstractMap.SimpleImmutableEntry<>(code.toString(), System.currentTimeMillis() + expireSeconds * 1000));
        return code.toString();
    }

    @Override
    public boolean checkVerifyCode(String requestKey, String code) {
        Map.Entry<String, Long> cached = codes.get(requestKey);
        // Expiry is strict, so a code issued with 0 seconds never passes. remove(key, cached)
        // succeeds only while an equal entry is still mapped, so two concurrent correct checks
        // cannot both pass; a wrong or expired code leaves the entry in place.
        return cached != null && System.currentTimeMillis() < cached.getValue() && cached.getKey().equals(code)
                && codes.remove(requestKey, cached);
    }
}
