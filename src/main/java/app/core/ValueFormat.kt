package app.core

import app.format.NumberFormatUtils
import app.localize.Localizer
import app.numberformat.NumberFormatType

/**
 * The `when` is exhaustive, so a new NumberFormatType constant needs its own branch here to
 * compile. Only KMB and AMOUNT_CURRENCY use unit.
 */
fun NumberFormatType.formatValue(value: Float, unit: String = "", localizer: Localizer): String {
    return when (this) {
        NumberFormatType.KMB -> localizer.localize(NumberFormatUtils.formatCompact(value, NumberFormatType.KMB.pattern, unit), false)
        NumberFormatType.DIGIT -> localizer.localize(NumberFormatUtils.formatDecimal(value, NumberFormatType.DIGIT.pattern), false)
        NumberFormatType.DIGIT_ONE_DECIMAL -> localizer.localize(NumberFormatUtils.formatDecimal(value, NumberFormatType.DIGIT_ONE_DECIMAL.pattern), false)
        NumberFormatType.DIGIT_TWO_DECIMAL -> localizer.localize(NumberFormatUtils.formatDecimal(value, NumberFormatType.DIGIT_TWO_DECIMAL.pattern), false)
        // The "x" suffix is appended after localize, so it is never localized.
        NumberFormatType.MULTIPLIER -> localizer.localize(NumberFormatUtils.formatDecimal(value, NumberFormatType.MULTIPLIER.pattern), false) + "x"
        NumberFormatType.MULTIPLIER_DECIMAL -> localizer.localize(NumberFormatUtils.formatDecimal(value, NumberFormatType.MULTIPLIER_DECIMAL.pattern), false) + "x"
        // Input is a fraction: 0.25 is scaled to 25 before formatting, then "%" is appended.
        NumberFormatType.PERCENTAGE -> localizer.localize(NumberFormatUtils.formatDecimal(value * 100, NumberFormatType.PERCENTAGE.pattern), false) + "%"
        NumberFormatType.AMOUNT_CURRENCY -> localizer.localize(NumberFormatUtils.formatCompact(value, NumberFormatType.AMOUNT_CURRENCY.pattern, unit), false)
        NumberFormatType.UNKNOWN_FORMAT -> localizer.localize(NumberFormatUtils.formatDecimal(value, NumberFormatType.UNKNOWN_FORMAT.pattern), false)
    }
}
