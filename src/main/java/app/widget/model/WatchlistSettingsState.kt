/*
 * Models watchlist widget settings as one of four states, where only Loaded carries data: the
 * watchlist choices and the pre-market flag.
 */
package app.widget.model

import kotlinx.collections.immutable.ImmutableList

sealed interface WatchlistSettingsState {
    data object Guest : WatchlistSettingsState
    data object Loading : WatchlistSettingsState
    data object Error : WatchlistSettingsState
    data class Loaded(
        val settingItems: ImmutableList<WatchlistWidgetSettingsItem>,
        val isPreMarketEnabled: Boolean,
    ) : WatchlistSettingsState
}
