/*
 * Pairs a tooltip visibility flag, hidden by default, with the card list state.
 */
package cyriVik

data class CyriVikUiState(
    val isTooltipVisible: Boolean = false,
    val cardsUiState: CardsUiState,
)
