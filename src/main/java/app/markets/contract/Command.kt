/*
 * Side effects to run: subscribing to the socket, or opening an instrument by id.
 */
package app.markets.contract

sealed interface Command {
    data object SubscribeToSocket : Command
    data class OpenInstrument(val instrumentId: Long) : Command
}
