/*
 * Collects the menu labels and the sign-out dialog texts as Term constants, each built from an
 * identifier string and an English label. The values are fixed and are read directly by name.
 */
package app.menu3

import app.content.Term

/**
 * As a Kotlin object, every Term here is created once, when the object is first accessed, and is
 * then shared.
 */
object MenuSections {
    val savedItems = Term("saved_items", "Saved Items")
    val mySentiments = Term("my_sentiments", "My Sentiments")
    val adFreeVersion = Term("ad_free_version", "Ad-Free Version")
    val markets = Term("markets", "Markets")
    val crypto = Term("crypto_pairs", "Crypto")
    val cryptocurrency = Term("screens_cryptocurrency", "Cryptocurrency")
    val calendars = Term("calendars", "Calendars")
    /**
     * Shares its label text with calendars but has a different identifier, so the two entries stay
     * distinct despite identical English text.
     */
    val cryptoIcoCalendar = Term("crypto_ico_calendar", "Calendars")
    val quaviRo = Term("more_menu_warren_ai", "QuaviRo")
    val welvoRo = Term("trending_stocks", "Trending Stocks")
    val preMarket = Term("PreMarket", "Pre Market")
    val analysisOpinion = Term("mobile_analysis_opinion", "Analysis & Opinion")
    val evtaTo = Term("brokers_title", "Top Brokers")
    val zennoTec = Term("stock_screener_title", "Stock Screener")
    val currencyConverter = Term("currency_converter", "Currency Converter")
    val webinars = Term("webinars_title", "Webinars")
    val fedRateMonitor = Term("fed_rate_monitor_tool_title", "Fed Rate Monitor")
    val helpCenter = Term("help_center", "Help Center")
    val sendFeedback = Term("settings_main_feedback_title", "Send Feedback")
    val alerts = Term("alerts", "Alerts")
    val pushNotificationSettings = Term("more_menu_push_settings", "Push Notification Settings")
    val settings = Term("more_menu_settings", "Settings")
    val inviteFriends = Term("settings_share_app", "Invite Friends")

    val legal = Term("legal", "Legal")

    val signOutTitle = Term("sign_in_pop_up_sign_out_title", "Sign Out")
    val whatsNew = Term("whats_new", "What's New")
    val videoTutorials = Term("video_tutorials","Video Tutorials")

    val liveMarkets =Term("live_menu_title", "Live Markets")
    val tools = Term("sidemenu_tools", "Tools")
    val more: Term = Term("more_menu_title", "More")
    /**
     * Built from the same identifier and text as signOutTitle, so editing one of them leaves the
     * other unchanged unless both are updated.
     */
    val signOutDialogTitle = Term("sign_in_pop_up_sign_out_title", "Sign Out")
    val signOutText = Term("sign_in_pop_up_sign_out_text", "Are you sure you want to sign out?")
    val signOutYes = Term("sign_in_pop_up_sign_out_yes", "Yes")
    val signOutNo = Term("sign_in_pop_up_sign_out_no", "No")
}
