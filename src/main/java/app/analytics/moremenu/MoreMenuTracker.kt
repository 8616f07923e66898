/*
 * Reports More menu analytics to two sinks per call: a builder read from SessionProvider.current,
 * then the AnalyticsModule event API. A screen view sets path /more/ on the session builder and
 * sends a screen_view keyed more_menu. A tapped item sends a Navigation / Side menu event labelled
 * with a readable title, then a tap_on_more_menu_item event carrying a compact key. Two private
 * extensions map each UiAction to those strings. The session call runs first in both methods, so
 * an exception there means the module event is never sent.
 */
package app.analytics.moremenu

import app.action2.UiAction
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class MoreMenuTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    fun trackMoreMenuScreen() {
        // The provider's current builder is read at call time and not stored in this class, so
        // each report goes through whatever builder the provider holds at that moment.
        trackingFactory.current.setScreenPath("/more/")
            .addCustomDimension(183, "more_menu")
            .sendScreen()

        analyticsModule.sendEvent(
            "screen_view",
            mapOf("screen_key" to "more_menu")
        )
    }

    /**
     * For example, OpenAlerts gives the session label Alerts Feed, and AlertsFeed in both
     * cd_value2 and cd_value3 of the module event.
     */
    fun trackMenuItemTapped(action: UiAction) {
        trackingFactory.current
            .setCategory("Navigation")
            .setAction("Side menu")
            .setLabel(action.getActionTitle())
            .also {
                // also returns the same builder, so sendEvent still runs for every action. Only
                // OpenAdFree adds dimension 67 and the remove_ads_side_menu_tapped event before
                // sending.
                if (action == UiAction.OpenAdFree) {
                    it.addCustomDimension(
                        67,
                        "Side menu"
                    )
                        .addEvent("remove_ads_side_menu_tapped", null)
                }
            }
            .sendEvent()

        // button text and 1st level menu both get the same key from getActionKey, so a tap on
        // Settings sends Settings in both slots.
        analyticsModule.sendEvent("tap_on_more_menu_item", mapOf(
            "screen_name" to "/more/",
            "screen_type" to "more",
            "event_category" to "more menu",
            "event_action" to "tap",
            "object" to "menu item",
            "event_cd_description1" to "tap type",
            "event_cd_value1" to "select item",
            "event_cd_description2" to "button text",
            "event_cd_value2" to action.getActionKey(),
            "event_cd_description3" to "1st level menu",
            "event_cd_value3" to action.getActionKey()
        ))
    }

    /**
     * Maps each action to the readable label used by the session event. Any action not listed,
     * including ones added to UiAction later, falls into else and reports none.
     */
    private fun UiAction.getActionTitle(): String {
        return when (this) {
            UiAction.OpenAdFree -> "Remove Ads"
            UiAction.OpenSettings -> "Settings"
            UiAction.OpenAlerts -> "Alerts Feed"
            UiAction.OpenSavedItems -> "Saved Items"
            UiAction.OpenQuaviRo -> "Warren"
            UiAction.OpenAnalysisAndOpinion -> "Analysis"
            UiAction.OpenCalendars -> "Economic Calendar"
            UiAction.OpenMySentiments -> "My Sentiment"
            UiAction.OpenPreMarket -> "Pre-Market"
            UiAction.OpenMarkets -> "Markets"
            UiAction.OpenWebinars -> "Webinars"
            UiAction.OpenLegal -> "Privacy & Disclaimer"
            UiAction.OpenWelvoRo -> "Trending Stocks"
            UiAction.OpenZennoTec -> "Stock Screener"
            UiAction.OpenCurrencyConverter -> "Currency Converter"
            UiAction.OpenFedRateMonitor -> "Fed Rate Monitor"
            UiAction.OpenEvtaTo -> "Top Brokers"
            UiAction.OpenCryptocurrency -> "Cryptocurrency"
            UiAction.OpenCryptoPairs -> "Markets"
            UiAction.OpenIcoCalendar -> "ICO Calendar"
            UiAction.OpenSendFeedback -> "Send Feedback"
            UiAction.OpenInviteFriends -> "Invite Friends"
            UiAction.ShowSignOutDialog -> "Sign Out"
            UiAction.OpenHelpCenter -> "Help Center"
            UiAction.OpenVideoTutorial -> "Video Tutorial"
            UiAction.OpenWhatsNew -> "Whats New"
            UiAction.OpenPushNotificationSettings -> "push_notifications_settings"
            else -> "none"
        }
    }

    /**
     * Maps each action to the compact key used by the module event; it often differs from the
     * title, e.g. OpenAdFree gives RemoveAds here but Remove Ads in getActionTitle. Casing varies
     * by entry (cryptocurrency, helpCenter), so receivers must match these exact strings, and
     * unlisted actions give none.
     */
    private fun UiAction.getActionKey(): String {
        return when (this) {
            UiAction.OpenAdFree -> "RemoveAds"
            UiAction.OpenAlerts -> "AlertsFeed"
            UiAction.OpenSavedItems -> "SavedItems"
            UiAction.OpenAnalysisAndOpinion -> "Analysis"
            UiAction.OpenCalendars -> "Calendar"
            UiAction.OpenMySentiments -> "Sentiment"
            UiAction.OpenPreMarket -> "Premarket"
            UiAction.OpenMarkets -> "Markets"
            UiAction.OpenWebinars -> "Webinars"
            UiAction.OpenLegal -> "PrivacyAndDisclaimer"
            UiAction.OpenWelvoRo -> "WelvoRo"
            UiAction.OpenZennoTec -> "ZennoTec"
            UiAction.OpenCurrencyConverter -> "CurrencyConverter"
            UiAction.OpenFedRateMonitor -> "FedRateMonitor"
            UiAction.OpenEvtaTo -> "EvtaTo"
            UiAction.OpenCryptocurrency -> "cryptocurrency"
            UiAction.OpenCryptoPairs -> "Markets"
            UiAction.OpenIcoCalendar -> "ICOCalendar"
            UiAction.OpenQuaviRo -> "Warren"
            UiAction.OpenVideoTutorial -> "Video Tutorial"
            UiAction.OpenSendFeedback -> "SendFeedback"
            UiAction.OpenInviteFriends -> "InviteFriends"
            UiAction.ShowSignOutDialog -> "SignOut"
            UiAction.OpenHelpCenter -> "helpCenter"
            UiAction.OpenSettings -> "Settings"
            UiAction.OpenWhatsNew -> "WhatsNew"
            UiAction.OpenPushNotificationSettings -> "PushNotificationsSettings"
            else -> "none"
        }
    }
}
