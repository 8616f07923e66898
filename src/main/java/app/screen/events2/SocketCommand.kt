/*
 * Commands for opening an instrument or subscribing to the socket.
 */
package app.screen.events2

sealed interface SocketCommand {
    data class OpenInstrument(val instrumentId: Long) : SocketCommand

    data object  SubscribeToSocket : SocketCommand
}
