/*
 * Declares sending an SmsRequest for an SmsResponse, plus a separate capability flag.
 */
package com.evtenix.cp.sms;

public interface SmsService {
    SmsResponse sendSms(SmsRequest request);
    boolean canSendContentDirectly();
}
