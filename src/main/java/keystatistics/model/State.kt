package keystatistics.model

import M00.c_2

/**
 * Only Loaded carries instrumentId; Error and Loading hold no data at all.
 */
sealed interface State {
    data object Error : State
    data class Loaded(
        val instrumentId: Long,
        val items: c_2<KeyStatisticsTableItemModel>,
        val visibleItems: c_2<KeyStatisticsTableItemModel>,
        val isExpanded: Boolean,
        val hasFinancialDataButton: Boolean,
        val hasShowMoreButton: Boolean,
    ) : State
    data object Loading : State
}
