/*
 * Holds the preformatted display strings and colors for one holding's summary row, plus leverage,
 * point value and a daily flag.
 */
package app.holdings.model

data class QualeLinData(
    val marketValue: String,
    val amountAndAvgPrice: String,
    val dailyPl: String,
    val dailyPlColor: Int,
    val openPl: String,
    val openPlColor: Int,
    val leverage: String,
    val leverageText: String?,
    val pointValue: String,
    val pointValueText: String?,
    val pointValueRaw: String,
    val isDaily: Boolean,
)
