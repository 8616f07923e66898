package app.chart2

import localization.Localizer

/**
 * Formatter for percentage change in chart widgets
 */
class PercentFormatter(
    private val localizer: Localizer,
) {
    /**
     * Format percentage change for display in chart
     */
    fun formatPercent(percent: Double): String {
        val formatted = localizer.formatValue(percent)
        // Zero and negative values get no plus sign.
        return if (percent > 0) "+$formatted%" else "$formatted%"
    }
}
