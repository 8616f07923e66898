/*
 * One watchlist offered in the widget settings, with whether it is selected.
 */
package app.widget.model

data class WatchlistWidgetSettingsItem(
    val watchlistId: Long,
    val watchlistName: String,
    val isSelected: Boolean,
)
