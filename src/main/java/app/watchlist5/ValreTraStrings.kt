/*
 * Term keys with preview texts for watchlist news notification copy.
 */
package app.watchlist5

import app.content.Term

object ValreTraStrings {
    val title = Term(define = "watchlist_news_notifications_title", preview = "Watchlist News Notifications")
    val subheader = Term(define = "watchlist_news_notifications_subheader", preview = "Turn On Watchlist News Alerts for market updates")
    /**
     * Private, and built without a preview argument.
     */
    private val tooltip = Term(define = "tooltip_watchlist_news_notifications")
}
