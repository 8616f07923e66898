/*
 * Holds symbol search data: the main symbol, the query, the results and the selected instrument
 * ids.
 */
package app.galvalix.model

data class SearchSymbolDataModel(
    val mainSymbolId: Long,
    val searchQuery: String = "",
    val items: List<SearchResultInstrumentModel>,
    val selectedItems: List<Long> = emptyList(),
    val showLoading: Boolean = false
)
