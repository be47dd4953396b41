/*
 * Carries one SMS, made of mobile, sign, template type and template parameters, and renders its
 * text by filling the template.
 */
package com.evtenix.cp.sms;

import java.util.Map;

/**
 * 短信请求
 */
public class SmsRequest {

    private final String mobile;
    private final SmsSignName signName;
    private final SmsTemplateType templateType;
    private final Map<String, String> params;

    public SmsRequest(String mobile, SmsSignName signName, SmsTemplateType templateType, Map<String, String> params) {
        this.mobile = mobile;
        this.signName = signName;
        this.templateType = templateType;
        // The map is kept as given, so later changes to it show in getContent and in what is sent.
        this.params = params;
    }

    public String getMobile() {
        return mobile;
    }

    public SmsSignName getSignName() {
        return signName;
    }

    public SmsTemplateType getTemplateType() {
        return templateType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * 模板内容，其中的 ${name} 替换为同名参数
     */
    public String getContent() {
        String content = templateType.getTemplateContent();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Replacements run in the map's iteration order; a placeholder with no parameter stays
            // as ${name}, and a null value throws.
            content = content.replace("${" + param.getKey() + "}", param.getValue());
        }
        return content;
    }
}
