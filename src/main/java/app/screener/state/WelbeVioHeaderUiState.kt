/*
 * Holds the header's search text, its hint and whether any filter is active; these start empty or
 * false.
 */
package app.screener.state

data class WelbeVioHeaderUiState(
    val searchInput: String = "",
    val searchInputHint: String = "",
    val hasActiveFilters: Boolean = false
)
