/*
 * Key statistics screen state is Loading, Error, or Loaded, which holds the instrument id, every
 * item beside the visible subset, the expansion flag and two button flags.
 */
package keystatistics.model

import kotlinx.collections.immutable.ImmutableList

sealed interface State {
    data object Error : State
    data class Loaded(
        val instrumentId: Long,
        val items: ImmutableList<KeyStatisticsTableItemModel>,
        val visibleItems: ImmutableList<KeyStatisticsTableItemModel>,
        val isExpanded: Boolean,
        val hasFinancialDataButton: Boolean,
        val hasShowMoreButton: Boolean,
    ) : State
    data object Loading : State
}
