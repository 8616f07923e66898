/*
 * Turns a numeric axis value into display text. It picks a number format from the axis's format
 * key, formats the value with that format's pattern, then passes the result through the localizer.
 * Every branch uses isSignificantUnit = false. The multiplier and percentage branches add their
 * suffix after localization, so the suffix itself is never localized.
 */
package chart.axis

import app.format.formatCompact
import localization.Localizer
import app.numberformat.NumberFormatType
import app.numberformat.NumberFormatType.AMOUNT_CURRENCY
import app.numberformat.NumberFormatType.DIGIT
import app.numberformat.NumberFormatType.DIGIT_ONE_DECIMAL
import app.numberformat.NumberFormatType.DIGIT_TWO_DECIMAL
import app.numberformat.NumberFormatType.KMB
import app.numberformat.NumberFormatType.MULTIPLIER
import app.numberformat.NumberFormatType.MULTIPLIER_DECIMAL
import app.numberformat.NumberFormatType.PERCENTAGE
import app.numberformat.NumberFormatType.UNKNOWN_FORMAT
import app.galvalix.model.AxisModel

/**
 * Formats axis values according to the axis number format type.
 */
class AxisValueFormatter(private val localizer: Localizer) {
    /**
     * Because the when is used as an expression over the enum, the compiler makes it cover every
     * NumberFormatType value, so adding a constant means adding a branch here.
     */
    fun formatAxisValue(value: Float, axis: AxisModel): String = when (NumberFormatType.fromApiKey(axis.format)) {
        KMB -> {
            // Only KMB and AMOUNT_CURRENCY pass axis.unit as the currency; every other format
            // ignores the axis unit.
            val formatted = value.formatCompact(pattern = KMB.pattern, currency = axis.unit)
            localizer.localizeNumber(formatted, isSignificantUnit = false)
        }
        DIGIT -> localizer.localizeNumber(value.formatCompact(DIGIT.pattern), isSignificantUnit = false)
        DIGIT_ONE_DECIMAL -> localizer.localizeNumber(
            value.formatCompact(DIGIT_ONE_DECIMAL.pattern),
            isSignificantUnit = false,
        )
        DIGIT_TWO_DECIMAL -> localizer.localizeNumber(
            value.formatCompact(DIGIT_TWO_DECIMAL.pattern),
            isSignificantUnit = false,
        )
        MULTIPLIER -> localizer.localizeNumber(
            value.formatCompact(MULTIPLIER.pattern),
            isSignificantUnit = false,
        ) + "x"
        MULTIPLIER_DECIMAL -> localizer.localizeNumber(
            value.formatCompact(MULTIPLIER_DECIMAL.pattern),
            isSignificantUnit = false,
        ) + "x"
        // The value is taken as a fraction and multiplied by 100 before formatting, so 0.125 is
        // formatted as 12.5 and then gets the "%" suffix.
        PERCENTAGE -> localizer.localizeNumber(
            (value * 100).formatCompact(PERCENTAGE.pattern),
            isSignificantUnit = false,
        ) + "%"
        AMOUNT_CURRENCY -> {
            val formatted = value.formatCompact(AMOUNT_CURRENCY.pattern, currency = axis.unit)
            localizer.localizeNumber(formatted, isSignificantUnit = false)
        }
        UNKNOWN_FORMAT -> {
            localizer.localizeNumber(value.formatCompact(UNKNOWN_FORMAT.pattern), isSignificantUnit = false)
        }
    }
}
