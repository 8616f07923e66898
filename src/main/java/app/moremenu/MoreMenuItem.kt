/*
 * Lists the More menu entries, each with the label string sent as an analytics value, and maps
 * each DrawerItem to one of them. MoreMenuAnalyticsTracker calls fromEntryButtonText when an entry
 * is tapped and reads label for its custom dimensions.
 */
package app.moremenu

import app.menu.DrawerItem

/**
 * label is the exact string placed in the event. Its style differs between entries, such as
 * cryptocurrency, helpCenter and market_movers, so editing one changes the reported value for that
 * entry.
 */
enum class MoreMenuItem(val label: String) {
    INVESTING_PRO("ValdaTo"),
    ALERTS("AlertsFeed"),
    SAVED_ITEMS("SavedItems"),
    MY_SENTIMENTS("Sentiment"),
    CRYPTOCURRENCY("cryptocurrency"),
    TRENDING_STOCKS("WelvoRo"),
    PRE_MARKET("Premarket"),
    ANALYSIS_AND_OPINION("Analysis"),
    STOCK_SCREENER("ZennoTec"),
    CURRENCY_CONVERTER("CurrencyConverter"),
    WEBINARS("Webinars"),
    FED_RATE_MONITOR("FedRateMonitor"),
    TOP_BROKERS("EvtaTo"),
    WHATS_NEW("WhatsNew"),
    HELP_CENTER("helpCenter"),
    SEND_FEEDBACK("SendFeedback"),
    SETTINGS("Settings"),
    INVITE_FRIENDS("InviteFriends"),
    LEGAL("PrivacyAndDisclaimer"),
    SIGN_OUT("SignOut"),
    AD_FREE_VERSION("RemoveAds"),
    MARKETS("Markets"),
    MARKET_MOVERS("market_movers"),
    CALENDARS("Calendar"),
    NEWS("News"),
    WATCHLIST("Portfolio"),
    SUBSCRIBE("ProSubscribe"),
    PUSH_NOTIFICATION_SETTINGS("PushNotificationsSettings");

    companion object {
        /**
         * The when is used as an expression and has no else branch, so it must cover every
         * DrawerItem. Adding a DrawerItem value stops this from compiling until a branch is added
         * here.
         */
        fun fromEntryButtonText(entryButtonText: DrawerItem): MoreMenuItem {
            return when (entryButtonText) {
                DrawerItem.ALERTS -> ALERTS
                DrawerItem.SAVED_ITEMS -> SAVED_ITEMS
                DrawerItem.MY_SENTIMENTS -> MY_SENTIMENTS
                DrawerItem.CRYPTOCURRENCY -> CRYPTOCURRENCY
                DrawerItem.TRENDING_STOCKS -> TRENDING_STOCKS
                DrawerItem.PRE_MARKET -> PRE_MARKET
                DrawerItem.ANALYSIS_AND_OPINION -> ANALYSIS_AND_OPINION
                DrawerItem.STOCK_SCREENER -> STOCK_SCREENER
                DrawerItem.CURRENCY_CONVERTER -> CURRENCY_CONVERTER
                DrawerItem.WEBINARS -> WEBINARS
                DrawerItem.FED_RATE_MONITOR -> FED_RATE_MONITOR
                DrawerItem.TOP_BROKERS -> TOP_BROKERS
                DrawerItem.WHATS_NEW -> WHATS_NEW
                DrawerItem.HELP_CENTER -> HELP_CENTER
                DrawerItem.SEND_FEEDBACK -> SEND_FEEDBACK
                DrawerItem.SETTINGS -> SETTINGS
                DrawerItem.INVITE_FRIENDS -> INVITE_FRIENDS
                DrawerItem.LEGAL -> LEGAL
                DrawerItem.SIGN_OUT -> SIGN_OUT
                DrawerItem.AD_FREE_VERSION -> AD_FREE_VERSION
                DrawerItem.MARKETS -> MARKETS
                DrawerItem.MARKET_MOVERS -> MARKET_MOVERS
                DrawerItem.CALENDARS -> CALENDARS
                DrawerItem.NEWS -> NEWS
                DrawerItem.WATCHLIST -> WATCHLIST
                DrawerItem.SUBSCRIBE -> SUBSCRIBE
                // This is the only branch where the two names differ: INV_PRO maps to
                // INVESTING_PRO.
                DrawerItem.INV_PRO -> INVESTING_PRO
                DrawerItem.PUSH_NOTIFICATION_SETTINGS -> PUSH_NOTIFICATION_SETTINGS
            }
        }
    }
}
