package keystatistics.model

import M00.c_2

/**
 * hasFinancialTab does not depend on items and may be true with none.
 */
data class KeyStatisticsDataModel(
    val items: c_2<KeyStatisticsTableItemModel>,
    val hasFinancialTab: Boolean,
)
