/*
 * Sealed set of actions carrying a query, a clicked instrument id, or a main symbol with its
 * selection list; a when over Action can cover all six cases without else.
 */
package com.quaterex.investing.feature.peer.compare.search.model

internal sealed interface Action {
    data class SearchQuery(val query: String) : Action

    data class SearchItemClicked(val instrumentId: Long) : Action

    data class LoadMostActiveInstruments(
        val mainSymbol: Long,
        val selectedInstruments: List<*>,
    ) : Action

    data class LoadInitialItems(
        val mainSymbol: Long,
        val selectedInstruments: List<*>,
    ) : Action

    data object ReportIssue : Action
    data object LoadSearchItems : Action
}
