/*
 * Commands of two kinds: opening an instrument by id, or subscribing to the socket.
 */
package app.broker.model

sealed interface BrokerCommand {
    data class OpenInstrument(val instrumentId: Long) : BrokerCommand
    data object SubscribeToSocket : BrokerCommand
}
