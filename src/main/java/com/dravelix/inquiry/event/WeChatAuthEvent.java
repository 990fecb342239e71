/*
 * Immutable auth result holding a type, a code and an error code. SmsLoginActivity handles only
 * type 1 and treats an empty code as failure.
 */
package com.dravelix.inquiry.event;

public class WeChatAuthEvent {
    private final int type;
    private final String code;
    private final int errCode;

    public WeChatAuthEvent(int type, String code, int errCode) {
        this.type = type;
        this.code = code;
        this.errCode = errCode;
    }

    public int getType() { return type; }

    public String getCode() { return code; }

    public int getErrCode() { return errCode; }
}
