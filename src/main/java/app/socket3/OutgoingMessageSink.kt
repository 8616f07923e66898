/*
 * Contract for a component that accepts outgoing text messages.
 */
package app.socket3

interface OutgoingMessageSink {
    fun send(message: String)
}
