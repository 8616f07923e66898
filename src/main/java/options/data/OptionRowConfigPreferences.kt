/*
 * Keeps the option table's row TimeRange as its enum name in an in-memory map; an unset key reads
 * as SIX.
 */
package options.data

import app.options.TimeRange

class OptionRowConfigPreferences {
    private val preferences = mutableMapOf<String, String?>()

    fun getRowConfig(): TimeRange {
        val timePeriodString = preferences[ROW_CONFIG] ?: TimeRange.SIX.name
        // A stored name that matches no TimeRange constant also falls back to SIX, so callers
        // always get a value.
        return TimeRange.values().firstOrNull { it.name == timePeriodString } ?: TimeRange.SIX
    }

    fun setRowConfig(amount: TimeRange) {
        preferences[ROW_CONFIG] = amount.name
    }

    companion object {
        private const val ROW_CONFIG = "pref_option_table_row_config"
    }
}
