/*
 * Holds exponential and simple moving-average values, each with action, background and color
 * strings, plus one text field.
 */
package app.technical.model

data class TechnicalMovingAverages(
        val exponential: String,
        val exponentialAction: String,
        val exponentialTextBg: String,
        val exponentialTextColor: String,
        val simple: String,
        val simpleAction: String,
        val simpleTextBg: String,
        val simpleTextColor: String,
        val text: String
)
