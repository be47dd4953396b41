/*
 * Lists SMS providers, each constant carrying a display name returned by getName.
 */
package com.evtenix.cp.sms;

/**
 * 短信提供商
 */
public enum SmsProviderType {
    HuaXin("华信"),
    AliDayu("阿里大鱼")
    ;

    String name;
    SmsProviderType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
