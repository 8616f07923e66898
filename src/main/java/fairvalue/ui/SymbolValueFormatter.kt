/*
 * Formats a number through the localizer and places the symbol directly before it, without a
 * space.
 */
package fairvalue.ui

import localization.Localizer

class SymbolValueFormatter(private val localizer: Localizer) : ValueFormatter {
    override fun formatValue(value: Double, symbol: String): String {
        return "$symbol${localizer.formatValue(value)}"
    }
}
