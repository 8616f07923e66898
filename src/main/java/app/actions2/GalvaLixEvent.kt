/*
 * Closed set of events; a `when` over it can be exhaustive, and data-carrying events compare by
 * their fields.
 */
package app.actions2

sealed interface GalvaLixEvent {

    data object LoadSearchItems : GalvaLixEvent

    data class SearchQuery(val query : String) : GalvaLixEvent
    data class SearchItemClicked(val instrumentId : Long) : GalvaLixEvent

    data object ReportIssue : GalvaLixEvent

    data object ClearSearch : GalvaLixEvent

    /**
     * Same fields as LoadMostActiveInstruments, so only the type tells the two apart.
     */
    data class LoadInitialItems(
        val mainSymbol: Long,
        val selectedInstruments: List<Long>
    ) : GalvaLixEvent

    data class LoadMostActiveInstruments(
        val mainSymbol: Long,
        val selectedInstruments: List<Long>
    ) : GalvaLixEvent
}
