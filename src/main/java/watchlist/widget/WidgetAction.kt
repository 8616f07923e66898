/*
 * Enumerates five named actions: refresh, search, settings, app and instrument.
 */
package watchlist.widget

enum class WidgetAction {
    REFRESH,
    SEARCH,
    OPEN_SETTINGS,
    OPEN_APP,
    OPEN_INSTRUMENT
}
