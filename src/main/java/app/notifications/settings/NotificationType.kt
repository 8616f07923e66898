/*
 * Lists the notification categories, each paired with the string key sent to the server for it.
 */
package app.notifications.settings

/**
 * Keys are set explicitly, so renaming a constant leaves its server key unchanged.
 */
enum class NotificationType(val serverKey: String) {
    NOTIFICATIONS_PERMISSIONS("notifications_permissions"),
    INSTRUMENT_ALERTS("instrument_alerts"),
    ECONOMIC_EVENTS("economic_events"),
    CONTENT_NEWS_AUTHOR("content_news_author"),
    WATCHLIST_ALERTS("watchlist_alerts"),
    EARNINGS_REPORTS("earnings_reports"),
    ECONOMIC_EVENTS_SELECTED("economic_events_selected"),
    BREAKING_NEWS("breaking_news"),
    WEBINARS("webinars"),
    CONTENT_PRO_BREAKING_NEWS("content_pro_breaking_news"),
    CONTENT_PRO_WATCHLIST_NEWS("content_pro_watchlist_news"),
    CONTENT_WATCHLIST_NEWS("content_watchlist_news"),
}
