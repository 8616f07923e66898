/*
 * One-off navigation events: open an instrument by id, or subscribe to the socket.
 */
package app.instrument.state

sealed interface InstrumentNavigationEvent
{
	data class OpenInstrument(val instrumentId: Long) : InstrumentNavigationEvent

	data object SubscribeToSocket : InstrumentNavigationEvent
}
