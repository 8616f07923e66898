package app.strategy

import androidx.annotation.ColorRes

/**
 * UI model for a single strategy card with its metrics and chart data.
 */
data class ProStrategyCardModel(
    val id: String,
    val title: String,
    val description: String,
    val change: String,
    @ColorRes val changeColorRes: Int,
    val totalReturn: String,
    val isPro: Boolean,
    val chartModel: ChartModel
)
