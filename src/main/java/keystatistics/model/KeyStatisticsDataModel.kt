/*
 * Key statistics rows together with a flag for whether a financial tab exists.
 */
package keystatistics.model

import kotlinx.collections.immutable.ImmutableList

data class KeyStatisticsDataModel(
    val items: ImmutableList<KeyStatisticsTableItemModel>,
    val hasFinancialTab: Boolean,
)
