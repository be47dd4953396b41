package com.evtenix.cp.code.strategy;

import com.evtenix.cp.code.CodeType;

/**
 * Covers two kinds of output: generateBizCode for numbered codes, and the verify-code pair for
 * random codes. businessInfo is an untyped Object.
 */
public interface UniformCodeStrategy {

    /**
     * 生成业务编号
     *
     * @param codeType     编号业务类型
     * @param businessInfo 生成编号的业务基础数据
     * @return 编号
     */
    String generateBizCode(CodeType codeType, Object businessInfo);

    /**
     * 生成验证码
     *
     * @param requestKey    验证标识（可能是用户名，可能是身份证号，可能是手机号，也可能是其它什么标识）
     * @param length        验证码的长度
     * @param expireSeconds 验证码有效期（单位：秒）
     * @return 验证码
     */
    String generateVerifyCode(String requestKey, int length, long expireSeconds);

    /**
     * 校验验证码
     *
     * @param requestKey 请求验证码的标识（可能是用户名，可能是身份证号，可能是手机号，也可能是其它什么标识）
     * @param code       待校验的验证码
     * @return true：验证通过; false:验证失败
     */
    boolean checkVerifyCode(String requestKey, String code);
}
