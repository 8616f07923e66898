/*
 * Formats floats as short, localized compact numbers with at most two fraction digits, using the
 * locale read once at construction.
 */
package format.compact

import android.icu.text.CompactDecimalFormat
import app.edition2.LanguageSettings

class CompactNumberFormatter(
    languageManager: LanguageSettings
) : NumberFormatter {

    private val formatter = CompactDecimalFormat
        .getInstance(languageManager.getLocale(), CompactDecimalFormat.CompactStyle.SHORT).apply {
            maximumFractionDigits = 2
        }

    override fun format(value: Float): String {
        return formatter.format(value)
    }
}
