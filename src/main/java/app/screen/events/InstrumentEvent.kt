/*
 * Sealed events: open an instrument by ID, or subscribe to the socket.
 */
package app.screen.events

sealed interface InstrumentEvent {
    data class OpenInstrument(val instrumentId: Long) : InstrumentEvent
    data object SubscribeToSocket : InstrumentEvent
}
