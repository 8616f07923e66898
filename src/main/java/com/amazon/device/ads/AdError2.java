/*
 * Holds a fixed error code and message describing an ad failure, plus a DateFormatter listener
 * that can be set later.
 */
package com.amazon.device.ads;

public class AdError2 {

    private final ErrorCode errorCode;
    private final String message;
    protected DateFormatter listener;

    public AdError2(ErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Package-private, so only code in this package can attach the listener; subclasses can also
     * reach the protected field.
     */
    void setListener(DateFormatter listener) {
        this.listener = listener;
    }

    public enum ErrorCode {
        NO_ERROR,
        NETWORK_ERROR,
        NETWORK_TIMEOUT,
        NO_FILL,
        INTERNAL_ERROR,
        REQUEST_ERROR
    }
}
