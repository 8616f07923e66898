/*
 * Holds the Term values that the summary rows pass to the term resolver to get their display text;
 * each Term is built from two strings.
 */
package app.summary.ui

import app.content.Term

object SummaryLabels {
    val dailyPlLabel = Term("dailyPL", "Daily P/L")
    val openPlLabel = Term("openPL", "Open P/L")
    val marketValueLabel = Term("market_value", "Market Value")
    val amountPriceLabel = Term("amount_price", "Amount @ Avg. price")
    val leverageLabel = Term("Leverage", "leverage")
    val pointValueLabel = Term("point_value", "point value")
    val openPositionsLabel = Term("open_positions", "Open")
    val dailyLabel = Term("daily", "Daily")
    val buyLabel = Term("BUY", "BUY")
    val sellLabel = Term("SELL", "SELL")
}
