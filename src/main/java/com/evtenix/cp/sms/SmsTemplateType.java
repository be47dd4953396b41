/*
 * Lists SMS templates, each pairing a provider template code with a display name and content text.
 * The content holds ${...} placeholders such as code, product or userName. getTemplateContent
 * returns it with the placeholders unresolved, and getTemplateCode gives the template code.
 */
package com.evtenix.cp.sms;

/**
 * 短信模板
 */
public enum SmsTemplateType {

    /**
     * Templates from here through InformationChange all carry ${code}; every one after this first
     * also carries ${product}.
     */
    SimpleVerification("SMS_14710002", "简洁验证码", "验证码${code}，请勿泄露。"),
    IdentityVerification("SMS_11515624", "身份验证验证码", "验证码${code}，您正在进行${product}身份验证，打死不要告诉别人哦！"),
    LoginConfirmation("SMS_11515622", "登录确认验证码", "验证码${code}，您正在登录${product}，若非本人操作，请勿泄露。"),
    LoginException("SMS_11515621", "登录异常验证码", "验证码${code}，您正尝试异地登录${product}，若非本人操作，请勿泄露。"),
    UserRegister("SMS_11515620", "用户注册验证码", "验证码${code}，您正在注册成为${product}用户，感谢您的支持！"),
    ActivityConfirmation("SMS_11515619", "活动确认验证码", "验证码${code}，您正在参加${product}的${item}活动，请确认系本人申请。"),
    PasswordModify("SMS_11515618", "修改密码验证码", "验证码${code}，您正在尝试修改${product}登录密码，请妥善保管账户信息。"),
    InformationChange("SMS_11515617", "信息变更验证码", "验证码${code}，您正在尝试变更${product}重要信息，请妥善保管账户信息。"),
    NewUserAuditSuccess("SMS_12795200", "新用户备案诊所审核通过", "${userName}您好，您已成功注册杏林通诊所管理系统，请尽快登录${productDomain}启用，登录手机号：${loginName}，密码：${password}。杏林通祝您使用愉快！"),
    OldUserAuditSuccess("SMS_12800222", "老用户备案诊所审核通过", "${userName}您已再次成功注册杏林通诊所管理系统，请尽快登录${productDomain}启用。杏林通祝您使用愉快！"),
    ResetUserPassword("SMS_12810326", "密码重置成功", "${userName}您好，您的杏林通登录密码已重置为${password}，请登录${productDomain}修改。杏林通祝您使用愉快！"),
    UserMobileChanged("SMS_12775165", "手机号变更成功", "${userName}您好，您在杏林通注册的登录手机号码已变更为${userMobile}，请登录${productDomain}确认。杏林通祝您使用愉快！"),
    CertificateAuditSuccess("SMS_14725120", "用户认证审核成功", "${userName}您好，恭喜您已通过杏林通认证用户审核，您即可使用杏林通医疗和药品服务。祝您使用愉快！"),
    CertificateFailed("SMS_14690122", "用户认证审核失败", "${userName}您好，很抱歉您未通过杏林通认证用户审核，请核实信息并重新上传资料或拨打400-000-0000与我们联系！"),


    /**
     * Shares template code SMS_12780234 with RegisterApply, so the code alone cannot tell the two
     * apart. This one fixes the product name in its text, while RegisterApply takes a ${product}
     * placeholder.
     */
    MiyShopRegisterApply("SMS_12780234", "云杉商城申请注册", "您的验证码是：${code}；本验证码用于申请注册云杉商城。${maxMinute}分钟内有效！"),
    RegisterApply("SMS_12780234", "申请注册验证码", "您的验证码是：${code}；本验证码用于申请注册${product}。${maxMinute}分钟内有效！"),
    ;

    String code;
    String name;
    String content;

    SmsTemplateType(String code, String name, String content) {
        this.code = code;
        this.name = name;
        this.content = content;
    }

    public String getTemplateCode() {
        return code;
    }

    public String getTemplateContent() {
        return content;
    }
}
