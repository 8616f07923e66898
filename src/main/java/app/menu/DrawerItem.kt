/*
 * Constants carry no fields, so callers switch on identity; ordinals follow declaration order, so
 * reordering entries shifts any ordinal-based use.
 */
package app.menu

/**
 * Enum class that represents the side menu item view type
 */
enum class DrawerItem {
    ALERTS,
    SAVED_ITEMS,
    MY_SENTIMENTS,
    CRYPTOCURRENCY,
    TRENDING_STOCKS,
    PRE_MARKET,
    ANALYSIS_AND_OPINION,
    STOCK_SCREENER,
    CURRENCY_CONVERTER,
    WEBINARS,
    FED_RATE_MONITOR,
    TOP_BROKERS,
    WHATS_NEW,
    HELP_CENTER,
    SEND_FEEDBACK,
    SETTINGS,
    INVITE_FRIENDS,
    LEGAL,
    SIGN_OUT,
    AD_FREE_VERSION,
    MARKETS,
    MARKET_MOVERS,
    CALENDARS,
    NEWS,
    WATCHLIST,
    INV_PRO,
    SUBSCRIBE,
    PUSH_NOTIFICATION_SETTINGS,
}
