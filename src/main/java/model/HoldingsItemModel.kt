/*
 * Holds the ready-to-show data for one row in the holdings list: pre-formatted text, optional
 * color and icon resource ids, extra title/value rows and an optional premarket block. Callers may
 * leave out the premarket block, precision, the long-click flag and the legacy fields, since each
 * of these has a default.
 */
package model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.collections.immutable.ImmutableList

/**
 * Model for a holdings list item.
 */
data class HoldingsItemModel(
    val instrumentId: Long,
    val instrumentTitle: String,
    val marketValue: String,
    val details: String,
    val change: String,
    @ColorRes val changeColorRes: Int?,
    val tradeAction: String,
    val tradeActionDate: String?,
    val otherRows: ImmutableList<RowModel>,
    val premarketModel: PremarketModel? = null,
    val precision: Int = 0,
    val isLongClickAvailable: Boolean = false,
    val legacy: Legacy? = null
) {
    /**
     * Holds one extra title/value row. Both parts are nullable and default to null, so a row can
     * be built with no arguments.
     */
    data class RowModel(
        val title: String? = null,
        val value: String? = null
    )

    /**
     * Premarket model for a holdings list item.
     */
    data class PremarketModel(
        @DrawableRes val iconRes: Int?,
        val price: String,
        val change: String,
        @ColorRes val changeColorRes: Int?
    )

    /**
     * Holds the raw position values kept next to the formatted ones. Every field must be passed,
     * because none of them has a default.
     */
    data class Legacy(
        val rowId: String?,
        val type: String,
        val isCurrency: Boolean,
        val leverage: String,
        val pointValue: String?,
        val pointValueRaw: String,
        val openColor: String?,
        val dailyColor: String?,
        val dailyText: String,
        val openText: String,
        val marketText: String,
        val average: String,
        val numberOfPositions: Int?,
        val positionId: String?,
        val openPrice: String?,
        val openTime: Long?,
        val amount: Double?,
        val commission: Double?,
        val currencySign: String?
    )
}
