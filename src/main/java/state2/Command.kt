/*
 * Requests for the host: subscribe to the socket, or open an instrument by id.
 */
package state2

sealed interface Command {
    data object SubscribeToSocket : Command
    data class OpenInstrument(val instrumentId: Long) : Command
}
