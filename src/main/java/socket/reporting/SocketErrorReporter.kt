/*
 * Sends socket problems to the crash reporter: hitting the reconnect limit, with the failure
 * reason attached when the last state failed, and an overlong message queue.
 */
package socket.reporting

import app.monitoring.CrashReporter
import app.websocket.WebSocketState
import com.quaterex.investing.services.network.socket.logs.SocketReportException

class SocketErrorReporter(private val exceptionReporter: CrashReporter) {

    fun reportReconnectLimit(lastState: WebSocketState) {
        val message = "Reconnect reached limit. Last state: $lastState"
        if (lastState is WebSocketState.Failed) {
            exceptionReporter.withException(SocketReportException(message, lastState.reason))
        } else {
            exceptionReporter.withException(SocketReportException(message))
        }
    }

    fun reportLongQueue(queueSize: Int) {
        // Strictly greater: a queue of 100 is silent, 101 is reported.
        if (queueSize > 100) {
            exceptionReporter.withException(SocketReportException("Long message queue: $queueSize"))
        }
    }
}
