/*
 * Lists SMS signatures, each constant holding the signature text that getName returns.
 */
package com.evtenix.cp.sms;

/**
 * 短信签名
 */
public enum SmsSignName {

    Evtenix("云杉科技"),
    Yideb("杏林通")
    ;

    String name;
    SmsSignName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
