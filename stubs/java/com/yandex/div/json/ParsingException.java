/*
 * Stand-in for Yandex DivKit's ParsingException: a div value that could not be read. b() is the kind
 * of failure (the app calls it by that short name).
 */
package com.yandex.div.json;

import parsing.ParsingErrorType;

public class ParsingException extends RuntimeException {

    private final ParsingErrorType reason;

    public ParsingException(ParsingErrorType reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }

    public ParsingErrorType b() {
        return reason;
    }
}
