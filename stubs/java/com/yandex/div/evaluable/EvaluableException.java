/*
 * Stand-in for Yandex DivKit's EvaluableException: an expression that could not be evaluated.
 */
package com.yandex.div.evaluable;

public class EvaluableException extends RuntimeException {

    public EvaluableException(String message, Throwable cause) {
        super(message, cause);
    }
}
