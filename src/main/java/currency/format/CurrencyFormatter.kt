/*
 * Builds display strings for money amounts, putting the currency symbol after the value in RTL
 * editions and before it otherwise. The edition is checked again on every call.
 * formatChangeWithPercent combines a signed amount with a percentage in brackets. For example,
 * "1.50", "$" and "2.1%" in a non-RTL edition give "+$1.50 (+2.1%)".
 */
package currency.format

import app.edition2.LanguageSettings

class CurrencyFormatter(
    private val languageManager: LanguageSettings,
) {
    /**
     * In RTL editions the symbol follows the value: "1.50","$" gives "+1.50$". Otherwise it leads:
     * "-2.00" gives "-$2.00" and "0.00" gives "$0.00". Only the exact zero strings skip the "+".
     */
    private fun formatSignedValue(value: String, currencySymbol: String) = when {
        languageManager.isRtlEdition() -> {
            // The sign test only looks at the text: a "-" anywhere counts as negative, so the
            // value is never parsed as a number.
            val positiveAndNonZero = !value.contains("-") && value != "0.00" && value != "0,00"

            if (positiveAndNonZero) {
                "+${value}${currencySymbol}"
            } else {
                "${value}${currencySymbol}"
            }
        }

        // Every "-" is removed and a single one is placed before the symbol, so a sign in any
        // position ends up leading.
        value.contains("-") ->
            "-${currencySymbol}${value.replace("-", "")}"

        value == "0.00" || value == "0,00" ->
            "${currencySymbol}${value}"

        else ->
            "+${currencySymbol}${value}"
    }

    /**
     * The percentage gets a "+" unless it contains "-", so a zero percentage such as "0.00%" shows
     * as "+0.00%".
     */
    private fun plusSign(value: String): String {
        return if (value.contains("-"))
            value
        else
            "+$value"
    }

    /**
     * No sign is added here, so a negative "-3" with "$" in a non-RTL edition gives "$-3".
     */
    fun formatCurrency(value: String, currencySymbol: String): String {
        return buildString {
            if (languageManager.isRtlEdition()) {
                append("$value$currencySymbol")
            } else {
                append("$currencySymbol$value")
            }
        }
    }

    fun formatChangeWithPercent(
        value: String?,
        currencySymbol: String,
        percentChange: String,
    ): String {
        // A null amount gives an empty string, and the percentage is dropped with it.
        value ?: return ""
        return "${formatSignedValue(value, currencySymbol)} (${plusSign(percentChange)})"
    }
}
