package app.watchlist5

import app.content.Term

object ValreTraStrings {
    val title = Term(key = "watchlist_news_notifications_title", default = "Watchlist News Notifications")
    val subheader = Term(key = "watchlist_news_notifications_subheader", default = "Turn On Watchlist News Alerts for market updates")
    /**
     * Unlike title and subheader, this term gives only a key, no default.
     */
    private val tooltip = Term(key = "tooltip_watchlist_news_notifications")
}
