/*
 * Sealed base exception for app errors that can carry a message, a cause or both. GeneralError
 * mirrors the same three constructors, so callers can raise it either way.
 */
package com.quaterex.investing.core

import app.util2.ExposedApi

@ExposedApi
sealed class AppException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)

    @ExposedApi
    class GeneralError : AppException {
        constructor(message: String) : super(message)
        constructor(cause: Throwable) : super(cause)
        constructor(message: String, cause: Throwable) : super(message, cause)
    }
}
