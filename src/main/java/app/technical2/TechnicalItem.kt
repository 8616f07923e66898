/*
 * One time frame's text, with text and background colors kept as strings.
 */
package app.technical2

data class TechnicalItem(
    val timeFrame: String,
    val text: String,
    val textColor: String,
    val bgColor: String
)
