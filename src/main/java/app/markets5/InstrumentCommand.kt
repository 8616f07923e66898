/*
 * Closed command set: open one instrument by id, or subscribe to the socket.
 */
package app.markets5

sealed interface InstrumentCommand {
    data class OpenInstrument(
        val instrumentId: Long
    ): InstrumentCommand

    data object SubscribeToSocket: InstrumentCommand
}
