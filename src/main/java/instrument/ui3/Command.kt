/*
 * Closed set of commands: open an instrument by id, or subscribe to the socket.
 */
package instrument.ui3

sealed interface Command {

    data class OpenInstrument(val instrumentId: Long) : Command

    data object SubscribeToSocket : Command
}
