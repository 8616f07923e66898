/*
 * Maps each NumberFormatType to a localized string. The value is formatted with that type's own
 * pattern and passed to localizer.localizeNumber, and some types then get a suffix. The when is
 * exhaustive, so a new enum constant will not compile until it gets a branch here.
 */
package app.core

import app.format.formatCompact
import app.format.formatDecimal
import localization.Localizer
import app.numberformat.NumberFormatType

/**
 * unit is used only by KMB and AMOUNT_CURRENCY; the other types ignore it.
 */
fun NumberFormatType.formatValue(value: Float, unit: String = "", localizer: Localizer): String {
    return when (this) {
        NumberFormatType.KMB -> localizer.localizeNumber(value.formatCompact(NumberFormatType.KMB.pattern, unit), false)
        NumberFormatType.DIGIT -> localizer.localizeNumber(value.formatDecimal(NumberFormatType.DIGIT.pattern), false)
        NumberFormatType.DIGIT_ONE_DECIMAL -> localizer.localizeNumber(value.formatDecimal(NumberFormatType.DIGIT_ONE_DECIMAL.pattern), false)
        NumberFormatType.DIGIT_TWO_DECIMAL -> localizer.localizeNumber(value.formatDecimal(NumberFormatType.DIGIT_TWO_DECIMAL.pattern), false)
        NumberFormatType.MULTIPLIER -> localizer.localizeNumber(value.formatDecimal(NumberFormatType.MULTIPLIER.pattern), false) + "x"
        NumberFormatType.MULTIPLIER_DECIMAL -> localizer.localizeNumber(value.formatDecimal(NumberFormatType.MULTIPLIER_DECIMAL.pattern), false) + "x"
        // Fractions become percents first, so 0.125 is formatted as 12.5 before "%" is appended.
        NumberFormatType.PERCENTAGE -> localizer.localizeNumber((value * 100).formatDecimal(NumberFormatType.PERCENTAGE.pattern), false) + "%"
        NumberFormatType.AMOUNT_CURRENCY -> localizer.localizeNumber(value.formatCompact(NumberFormatType.AMOUNT_CURRENCY.pattern, unit), false)
        NumberFormatType.UNKNOWN_FORMAT -> localizer.localizeNumber(value.formatDecimal(NumberFormatType.UNKNOWN_FORMAT.pattern), false)
    }
}
