/*
 * Formats numbers as text using US separators, "," for grouping and "." for decimals, then swaps
 * the two whenever LanguageSettings reports an RTL layout. Null input and any formatting exception
 * give "-", while the string helpers re-map separators in text that is already written.
 */
package localization

import app.edition2.LanguageSettings
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class Localizer (private val languageManager: LanguageSettings) {

    private fun swapDotAndComma(value: String): String {
        // Swaps through a placeholder so the second replace does not undo the first, turning
        // "1,234.5" into "1.234,5".
        return value.replace(".", "&").replace(",", ".").replace("&", ",")
    }

    private fun buildPattern(precision: Int): String {
        // A precision of 3 gives "#,##0.000", and 0 drops the decimal point.
        return if (precision == 0) "#,##0" else "#,##0." + "0".repeat(precision)
    }

    fun formatValue(value: Double?, precision: Int = 2, showChange: Boolean = false): String {
        val pattern = buildPattern(precision)
        val result = value?.let { formatWithPattern(it, pattern) } ?: "-"
        // Only positive values get "+": zero stays "0.00" and negatives already carry "-".
        return if (showChange && (value ?: 0.0) > 0.0) "+$result" else result
    }

    /** A percentage value with two decimals, without the sign or "%". */
    fun formatPercent(value: Float): String = formatValue(value.toDouble())

    fun formatWithPattern(value: Double?, pattern: String = "#,##0.00"): String {
        return value?.let {
            try {
                val formatter = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
                // Truncates toward zero, so 1.239 with the default pattern gives "1.23" and -1.239
                // gives "-1.23".
                formatter.roundingMode = RoundingMode.DOWN
                val formatted = formatter.format(it)
                if (languageManager.isRtlLayout()) swapCommaAndDot(formatted) else formatted
            } catch (e: Exception) {
                "-"
            }
        } ?: "-"
    }

    fun formatFloat(value: Float?, format: String = "%,.2f"): String {
        return value?.let {
            try {
                // Unlike formatWithPattern this rounds as String.format does, so 1.236f gives
                // "1.24".
                val formatted = String.format(Locale.US, format, it)
                if (languageManager.isRtlLayout()) swapCommaAndDot(formatted) else formatted
            } catch (e: Exception) {
                "-"
            }
        } ?: "-"
    }

    fun formatScaled(value: Double, rate: Float): String {
        // Counts the decimals of the unscaled value, so 1.25 gives 2 and 1.25 at rate 2 prints
        // "2.50"; 1.0E20, whose plain form has no ".", falls back to 2.
        val decimals = value.toBigDecimal().toPlainString().split(".").getOrNull(1)?.length ?: 2
        val pattern = buildPattern(decimals)
        return formatWithPattern(value * rate, pattern)
    }

    fun normalizeDecimal(value: String?): String? {
        if (value == null) return null
        // Input with neither "," nor "." is returned unchanged.
        return if (value.matches(Regex(".*[,.].*"))) {
            val separator = if (languageManager.isRtlLayout()) "," else "."
            val other = ",.".replace(separator, "")
            // Every separator becomes the grouping one, then the last becomes the decimal separator
            val temp = value.replace(Regex("[,.]"), other)
            // Outside RTL, "1.234,5" becomes "1,234,5" and then "1,234.5"; a lone separator is
            // always read as the decimal mark, so "1,234" becomes "1.234".
            temp.substring(0, temp.lastIndexOf(other)) + separator + temp.substring(temp.lastIndexOf(other) + 1)
        } else value
    }

    fun localizePattern(pattern: String, isEuropeanSource: Boolean): String {
        // RTL layouts use "," as the decimal mark, so the pattern is swapped only when its source
        // convention differs from the layout's.
        return if (languageManager.isRtlLayout()) {
            if (!isEuropeanSource) swapCommaAndDot(pattern) else pattern
        } else {
            if (isEuropeanSource) swapDotAndComma(pattern) else pattern
        }
    }

    /**
     * Takes a number written with "," grouping and "." decimals and writes it with the separators
     * of the layout, as formatWithPattern does.
     */
    fun localizeNumber(value: String, isSignificantUnit: Boolean): String {
        return if (languageManager.isRtlLayout()) swapCommaAndDot(value) else value
    }

    /**
     * Performs the same placeholder swap as swapDotAndComma.
     */
    private fun swapCommaAndDot(s: String): String {
        return s.replace(",", "&").replace(".", ",").replace("&", ".")
    }
}
