/*
 * Holds one pivot-point row as strings: a text field, then valueClass and valueFib entries, each
 * with color strings.
 */
package app.technical.model

/**
 * Only valueClassColorText may be null, while its counterpart valueFibColorText is always
 * required.
 */
data class TechnicalPivotPoints(
        val text: String,
        val valueClass: String,
        val colorClassText: String,
        val colorClassBg: String,
        val valueClassColorText: String?,
        val valueFib: String,
        val colorFibText: String,
        val colorFibBg: String,
        val valueFibColorText: String
)
