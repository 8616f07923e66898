/*
 * Sealed set of network failures that callers can match exhaustively with when. Each subclass
 * passes a fixed internal code to one of three private base constructors, chosen by whether it has
 * a message, a cause or both.
 */
package com.quaterex.investing.api.service.network

sealed class NetworkException : Exception {

    private constructor(message: String?, internalErrorCode: Int) : super(message)
    private constructor(cause: Throwable?, internalErrorCode: Int) : super(cause)
    private constructor(message: String?, exception: Throwable?, internalErrorCode: Int) : super(message, exception)

    /**
     * Covers parse failures, and all three constructors use code -1, differing only in what
     * reaches Exception.
     */
    class UnexpectedResponseException : NetworkException {

        constructor(message: String) : super(message, INTERNAL_ERROR_CODE_PARSE)
        constructor(cause: Throwable) : super(cause, INTERNAL_ERROR_CODE_PARSE)
        constructor(message: String, cause: Throwable) : super(message, cause, INTERNAL_ERROR_CODE_PARSE)
    }

    /**
     * Adds a prefix to the message, so a null errorMessage becomes "not found exception - null".
     */
    class NotFoundException(errorMessage: String?) : NetworkException("not found exception - $errorMessage", INTERNAL_ERROR_CODE_NOT_FOUND)
    /**
     * The overriding property makes message return null when given null, while the base
     * constructor gets an empty string.
     */
    class FailedResult(override val message: String?) : NetworkException(message ?: "", INTERNAL_ERROR_CODE_FAILED)
    class ConnectionException(cause: Throwable) : NetworkException(cause, INTERNAL_ERROR_CODE_CONNECTION)
    class ServerException(cause: Throwable) : NetworkException(cause, INTERNAL_ERROR_CODE_SERVER)

    /**
     * Negative codes stand for parse, connection and server failures, while 404 and 500 match the
     * HTTP statuses for not found and server error.
     */
    companion object {
        private const val INTERNAL_ERROR_CODE_PARSE = -1
        private const val INTERNAL_ERROR_CODE_CONNECTION = -2
        private const val INTERNAL_ERROR_CODE_SERVER = -3

        private const val INTERNAL_ERROR_CODE_NOT_FOUND = 404
        private const val INTERNAL_ERROR_CODE_FAILED = 500
    }
}
