package com.quaterex.investing.data.enums;

/**
 * The kind of authentication request an ACTION_AUTHENTICATE intent asks for, sent under
 * "authentication_type".
 */
public enum AuthenticationTypeEnum {
    LOGIN(1),
    REGISTER(2),
    FORGOT_PASSWORD(3);

    private final int type;

    AuthenticationTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
