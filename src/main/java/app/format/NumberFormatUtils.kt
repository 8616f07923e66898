package app.format

import app.util2.ExposedApi
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats this Float with [decimalPlaces] decimals using [locale]; a negative count falls back to 2.
 */
public fun Float.formatFloat(
    decimalPlaces: Int = 2,
    locale: Locale = Locale.US
): String = if (decimalPlaces < 0) "%.2f".format(locale, this)
else "%.${decimalPlaces}f".format(locale, this)

/**
 * Parses a String into a Float after removing grouping separators.
 * - With [isEuropean], `.` groups digits and `,` is the decimal separator.
 * - Otherwise `,` groups digits and `.` is the decimal separator.
 * Returns 0 when the text is not a number.
 */
@ExposedApi
fun String.parseFloatLocalized(isEuropean: Boolean): Float = try {
    // Dots are removed before commas become dots. In the other order "1.234,56" would turn into
    // "1.234.56" and then "123456".
    val normalized = if (isEuropean) {
        replace(".", "").replace(",", ".") // Convert "1.234,56" -> "1234.56"
    } else {
        replace(",", "") // Convert "1,234.56" -> "1234.56"
    }
    normalized.toFloat()
} catch (e: NumberFormatException) {
    // Unparseable text yields 0f, so a real zero and bad input return the same value.
    e.printStackTrace()
    0f
}


/**
 * Maps min to 0 and max to 1, so 15 in [10, 20] gives 0.5. Values outside the range fall below 0
 * or above 1. With min equal to max the float division gives NaN or infinity rather than throwing.
 */
fun Float.normalize(
    min: Float,
    max: Float
): Float {
    return (this - min) / (max - min)
}

/**
 * Formats a number into a compact string with an appropriate suffix (e.g., K, M, B for thousand, million, billion...).
 * Allows customization of the formatting pattern and an optional currency prefix.
 *
 * Note: This function determines the scaling based on the number's absolute value to correctly handle negative numbers.
 *
 * @param pattern The pattern to format the number. Default is "0.00".
 * @param currency The currency symbol to prepend to the value. Default is an empty string (no currency symbol).
 * @return The formatted string representation of the number.
 */
public fun Float.formatCompact(pattern: String = "0.00", currency: String = ""): String {
    val suffixes = arrayOf("", "K", "M", "B", "T") // Suffixes for the thousands groups
    var sign = "" // String to hold the minus sign for negative numbers
    var absVal = this // Absolute value of the input number for processing

    // Determine if the number is negative and prepare for processing the absolute value
    if (this < 0) {
        sign = "-"
        absVal = -this // Work with the positive value to scale correctly
    }

    var suffixIndex = 0 // Index for the suffix array, starts with no suffix
    // Scale down the absolute value and adjust the suffix index
    // This loop divides the absolute value by 1000 until it's less than 1000
    while (absVal / 1000 >= 1 && suffixIndex < suffixes.size - 1) { // ensure suffixIndex is within bounds
        absVal /= 1000
        suffixIndex++
    }
    // If suffixIndex is at its maximum, we stop scaling to avoid going beyond defined suffixes.
    // However, if the number is still large after using the largest suffix, it will be displayed as is.

    // The sign is handled by prepending it to the final string.
    val displayVal = absVal // This is now the scaled absolute value

    // Use DecimalFormat with a dot as the decimal separator
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US))

    // Format using the sign, currency, the scaled absolute value, and the appropriate suffix
    return "%s%s%s%s".format(sign, currency, decimalFormat.format(displayVal), suffixes[suffixIndex])
}

/**
 * Formats this Float with [pattern] (a DecimalFormat pattern, dot as the decimal separator), with
 * no scaling: 1234.5f with "0.0" gives "1234.5".
 */
public fun Float.formatDecimal(pattern: String = "0.00"): String =
    DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(this)
