/*
 * The single navigation target opens an instrument by its id.
 */
package app.instruments4

sealed interface InstrumentNavigation {
    data class OpenInstrument(val instrumentId: Long) : InstrumentNavigation
}
