/*
 * One technical indicator row with its action, value and display colors.
 */
package app.technical.model

data class TechnicalIndicators(
    val action: String,
    val actionColorBg: String,
    val actionColorText: String,
    val text: String,
    val value: String,
    val valueColorText: String,
)
