/*
 * Gathers the R.id values of the widget's outer views as Int properties for the code that fills
 * the widget: the header's logo, name and buttons, the progress bar, the instrument list, and
 * three panels.
 */
package widgetresources

import com.quaterex.investing.R

/**
 * View ids of the watchlist home-screen widget layouts (WidgetLayouts).
 */
object WidgetIds {
    val logo = R.id.watchlist_widget_logo
    val watchlistName = R.id.watchlist_widget_watchlist_name
    val settingsButton = R.id.watchlist_widget_settings_button
    val refreshButton = R.id.watchlist_widget_refresh_button
    val progressBar = R.id.watchlist_widget_progress_bar
    val instrumentsList = R.id.watchlist_widget_instruments_list
    /**
     * The error, add-quotes and choose-watchlist containers each pair with a text id; the
     * add-quotes one also has a button.
     */
    val errorContainer = R.id.watchlist_widget_error_container
    val errorText = R.id.watchlist_widget_error_text
    val addQuotesContainer = R.id.watchlist_widget_add_quotes_container
    val addQuotesText = R.id.watchlist_widget_add_quotes_text
    val addInstrumentButton = R.id.watchlist_widget_add_instrument_button
    val chooseWatchlistContainer = R.id.watchlist_widget_choose_watchlist_container
    val chooseWatchlistText = R.id.watchlist_widget_choose_watchlist_text
}
