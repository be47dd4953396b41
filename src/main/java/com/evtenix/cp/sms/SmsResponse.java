/*
 * Holds a gateway result: accepted is true only for HTTP 200, and message is the answer body,
 * empty, or an exception's text.
 */
package com.evtenix.cp.sms;

/**
 * 短信网关的应答
 */
public class SmsResponse {

    private final boolean accepted;
    // 接受时为消息编号，拒绝时为原因
    private final String message;

    public SmsResponse(boolean accepted, String message) {
        this.accepted = accepted;
        this.message = message;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public String getMessage() {
        return message;
    }
}
