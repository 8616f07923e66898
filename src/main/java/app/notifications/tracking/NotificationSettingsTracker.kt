/*
 * Reports analytics for the notification settings screen through the current session of the
 * SessionProvider. trackSettingsScreen builds a screen path from the segments "settings" and
 * "notifications" and sends it as a screen view. Toggle tracking turns chosen notification types
 * into labelled "Push Notifications" events. Any other type falls through to sound-change
 * tracking, which reports only three types and drops the rest.
 */
package app.notifications.tracking

import app.analytics4.SessionProvider
import app.notifications.settings.NotificationType
import app.screens2.ScreenPathProvider

class NotificationSettingsTracker(
    private val trackingFactory: SessionProvider,
    private val screenNameBuilderProvider: ScreenPathProvider
) {
    fun trackSettingsScreen() {
        val builder = screenNameBuilderProvider.getBuilder()
        builder.add("settings")
        builder.add("notifications")
        trackingFactory.current.screenName(
            builder.toString()
        ).sendScreen()
    }

    fun trackSoundChange(type: NotificationType) {
        // Types other than these three send no event at all.
        when (type) {
            NotificationType.INSTRUMENT_ALERTS -> trackInstrumentSoundChanged()
            NotificationType.CONTENT_NEWS_AUTHOR -> trackAuthorSoundChanged()
            NotificationType.ECONOMIC_EVENTS -> trackEconomicSoundChanged()
            else -> {
                //ignore
            }
        }
    }

    private fun trackInstrumentSoundChanged() {
        trackingFactory.current.category("Notifications")
            .action("Instrument Sound Changed In Outer Screen")
            .sendEvent()
    }

    private fun trackAuthorSoundChanged() {
        trackingFactory.current.category("Notifications")
            .action("Author Sound Changed In Outer Screen")
            .sendEvent()
    }

    private fun trackEconomicSoundChanged() {
        trackingFactory.current.category("Notifications")
            .action("Economic Sound Changed In Outer Screen")
            .sendEvent()
    }

    /**
     * BREAKING_NEWS and WEBINARS both report under the EDITOR_PICKS_NEWS label. An unlisted type
     * such as INSTRUMENT_ALERTS is reported as a sound change instead.
     */
    fun trackEditorPickToggle(type: NotificationType, isChecked: Boolean) {
        when (type) {
            NotificationType.BREAKING_NEWS -> trackNotificationToggle(
                EDITOR_PICKS_NEWS,
                isChecked
            )
            NotificationType.ECONOMIC_EVENTS_SELECTED -> trackNotificationToggle(
                ECONOMIC_EVENTS,
                isChecked
            )
            NotificationType.EARNINGS_REPORTS -> trackNotificationToggle(
                EPS_RATINGS,
                isChecked
            )
            NotificationType.WEBINARS -> trackNotificationToggle(
                EDITOR_PICKS_NEWS,
                isChecked
            )
            else -> trackSoundChange(type)
        }
    }

    /**
     * The category is fixed and the NOTIFICATIONS_SETTING_CATEGORY text is sent as the action. The
     * label adds the state, e.g. EPS_RATINGS with true gives "Editor's Pick - Earnings Reports -
     * Enable".
     */
    fun trackNotificationToggle(label: String, isChecked: Boolean) {
        trackingFactory.current.category("Push Notifications")
            .action(NOTIFICATIONS_SETTING_CATEGORY)
            .label(if (isChecked) "$label - Enable" else "$label - Disable")
            .sendEvent()
    }

    /**
     * Label prefixes shared by the toggle events above.
     */
    companion object {
        const val NOTIFICATIONS_SETTING_CATEGORY = "Notifications settings"
        const val EDITOR_PICKS_NEWS = "Editor's Pick - News & Analysis"
        const val ECONOMIC_EVENTS = "Editor's Pick - Economic Events"
        const val EPS_RATINGS = "Editor's Pick - Earnings Reports"
    }
}
