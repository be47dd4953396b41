package com.evtenix.cp.code;

/**
 * @see com.evtenix.cp.code.enums.StrategyType
 */
public interface VerifyCodeService {
    /**
     * Interface fields are implicitly public static final, so these are constants shared by every
     * implementation.
     */
    long expireTime = 300L;
    int verifyCodeLength = 6;

    /**
     * 生成验证码
     *
     * @param requestKey 验证标识（可能是用户名，可能是身份证号，可能是手机号，也可能是其它什么标识）
     * @return 验证码
     */
    String generateVerifyCode(String requestKey);

    /**
     * 生成验证码
     *
     * @param requestKey    验证标识（可能是用户名，可能是身份证号，可能是手机号，也可能是其它什么标识）
     * @param expireSeconds 过期时间
     * @return 验证码
     */
    String generateVerifyCode(String requestKey, long expireSeconds);

    /**
     * The overloads differ only by int versus long. generateVerifyCode(key, 300) picks this length
     * form, while 300L sets the expiry.
     */
    String generateVerifyCode(String requestKey, int length);

    /**
     * 生成验证码
     *
     * @param requestKey    验证标识（可能是用户名，可能是身份证号，可能是手机号，也可能是其它什么标识）
     * @param length        验证码长度
     * @param expireSeconds 有效期(秒)
     * @return 验证码
     */
    String generateVerifyCode(String requestKey, int length, long expireSeconds);

    /**
     * 校验验证码
     *
     * @param requestKey 请求验证码的标识（可能是用户名，可能是身份证号，可能是手机号，也可能是其它什么标识）
     * @param code       待校验的验证码
     * @return true：验证通过; false:验证失败（不存在或验证码不正确，均判定为验证失败）
     */
    boolean checkVerifyCode(String requestKey, String code);
}
