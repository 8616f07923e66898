/*
 * Holds one position's display-ready strings, with separate integer colors for the daily and open
 * profit-and-loss figures.
 */
package app.holdings.model

internal data class PositionData(
    val id: Long,
    val name: String,
    val dailyPl: String,
    val dailyPlPercent: String,
    val dailyPlColor: Int,
    val openPl: String,
    val openPlPercent: String,
    val openPlColor: Int,
    val exchange: String,
    val buySell: String,
    val date: String
)
