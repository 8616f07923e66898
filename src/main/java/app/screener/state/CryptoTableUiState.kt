/*
 * Holds the crypto table's header, row and coin-name cells with loading, pagination and
 * placeholder flags; the defaults give an empty table.
 */
package app.screener.state

data class CryptoTableUiState(
    val headerItems: List<TableHeaderItem> = emptyList(),
    val rowItems: List<TableRow2> = emptyList(),
    val coinTitleItems: List<TableCoinNameCell> = emptyList(),
    val isLoading: Boolean = false,
    val isPaginationEnabled: Boolean = true,
    val havePlaceholderItems: Boolean = true,
)
