/*
 * Exception carrying a message and, optionally, an underlying cause.
 */
package com.quaterex.investing.services.network.socket.logs

class SocketReportException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
