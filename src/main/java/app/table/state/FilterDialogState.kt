/*
 * Holds the filter dialog flags and selected TimeRange, defaulting to closed, uncustomised and
 * TimeRange.SIX.
 */
package app.table.state

import app.options.TimeRange

data class FilterDialogState(
    val isColumnsSettingsIsOpened: Boolean = false,
    val isColumnsHasCustomSettings: Boolean = false,
    val selectedAmount: TimeRange = TimeRange.SIX,
)
