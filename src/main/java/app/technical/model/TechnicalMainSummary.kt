/*
 * The overall technical summary text with its text and background colors.
 */
package app.technical.model

data class TechnicalMainSummary(
    val text: String,
    val textColor: String,
    val bgColor: String,
)
