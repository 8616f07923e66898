/*
 * Holds display-ready strings for an open position, with color values for daily and open P/L;
 * commission may be null.
 */
package app.position.state

data class OpenPositionData(
    val name: String,
    val marketValue: String,
    val dailyPl: String,
    val dailyPlColor: Int,
    val openPl: String,
    val openPlColor: Int,
    val openPrice: String,
    val cost: String,
    val stockSymbol: String,
    val currencySign: String,
    val commission: Double?,
    val amount: Double
)
