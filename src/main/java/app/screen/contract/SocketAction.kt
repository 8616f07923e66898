/*
 * Socket commands, either a subscribe that needs no data or opening an instrument by its id.
 */
package app.screen.contract

sealed interface SocketAction {

    data object SubscribeToSocket : SocketAction

    data class OpenInstrument(
        val instrumentId: Long,
    ) : SocketAction
}
