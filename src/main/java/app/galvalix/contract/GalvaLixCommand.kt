/*
 * Two commands: open an instrument by its id, or subscribe to the socket.
 */
package app.galvalix.contract

sealed interface GalvaLixCommand {
    data class OpenInstrument(val instrumentId: Long) : GalvaLixCommand
    data object SubscribeToSocket : GalvaLixCommand
}
