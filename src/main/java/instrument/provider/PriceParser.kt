/*
 * Parses price text under the current language settings. The layout flag decides whether dot or
 * comma is the grouping character, and so which one is the decimal separator. parseValidPrice
 * checks the text against a regex before handing it to parsePrice, which strips grouping
 * characters and parses with a locale number format. parseAbbreviatedPrice handles k, m, b and t
 * suffixes on its own.
 */
package instrument.provider

import app.edition2.LanguageSettings
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class PriceParser(
    private val languageManager: LanguageSettings
) {
    /**
     * The locale is read once, when the parser is built.
     */
    private val numberFormat: NumberFormat = NumberFormat.getInstance(
        Locale(languageManager.getLanguage().languageLocale)
    )

    fun parsePrice(price: String): Double? = try {
        normalizeSeparators(price).let(numberFormat::parse)?.toDouble()
    } catch (e: ParseException) {
        null
    }

    fun parseValidPrice(input: String): Double? {
        // Comma-decimal pattern when the flag is set, dot-decimal pattern otherwise
        val priceRegex = if (!languageManager.isRtlLayout()) VALID_RTL_PRICE_REGEX else VALID_LTR_PRICE_REGEX
        return if (priceRegex.matches(input)) parsePrice(input) else null
    }

    fun parseAbbreviatedPrice(price: String): Float? = try {
        // With the flag set, "2,5K" becomes "2.5k" and then 2500f; with it clear, "1,200" becomes
        // 1200f.
        val cleanPrice = when (languageManager.isRtlLayout()) {
            true -> price.replace(".", "").replace(",", ".")
            false -> price.replace(",", "")
        }.lowercase()

        when {
            cleanPrice.endsWith("k") -> cleanPrice.replace("k", "").toFloat() * 1_000.0f
            cleanPrice.endsWith("m") -> cleanPrice.replace("m", "").toFloat() * 1_000_000.0f
            cleanPrice.endsWith("b") -> cleanPrice.replace("b", "").toFloat() * 1_000_000_000.0f
            cleanPrice.endsWith("t") -> cleanPrice.replace("t", "").toFloat() * 1_000_000_000_000.0f
            cleanPrice.endsWith("--") -> 0f
            else -> cleanPrice.toFloat()
        }
    } catch (e: Exception) {
        // Any failure returns null, including a bare suffix such as "k", which leaves an empty
        // string to convert.
        null
    }

    fun normalizeSeparators(input: String): String = when (languageManager.isRtlLayout()) {
        true -> input.replace(".", "")
        false -> input.replace(",", "")
    }

    companion object {
        private val VALID_LTR_PRICE_REGEX = "^\\d+,?\\d*$".toRegex()
        private val VALID_RTL_PRICE_REGEX = "^\\d+\\.?\\d*$".toRegex()
    }
}
