/*
 * Navigation events from search; the one case opens an instrument by id.
 */
package search6

sealed interface InstrumentNavigation {
    data class OpenInstrument(val id: Long) : InstrumentNavigation
}
