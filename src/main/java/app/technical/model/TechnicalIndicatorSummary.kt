/*
 * Indicator summary counts and texts, where tiSummaryTextList defaults to tiText, tiBuy and tiSell
 * and leaves out tiNeutral.
 */
package app.technical.model

data class TechnicalIndicatorSummary(
    val tiBuy: String,
    val tiNeutral: String,
    val tiSell: String,
    val formattedTiText: String,
    val tiText: String,
    val tiSummaryTextList: List<String> = listOf(tiText, tiBuy, tiSell),
    val tiTextColor: String,
    val tiBgColor: String,
)
