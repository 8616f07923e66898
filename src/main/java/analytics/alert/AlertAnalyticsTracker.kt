/*
 * Builds analytics parameter maps for two events and passes them to the analytics module under
 * fixed event names: a tap on the alert bell and an instrument screen view. For the tap, a shared
 * helper derives the asset type, screen section and screen path from the instrument and tab. The
 * tap method then appends custom dimension pairs to that map. The screen-view event builds its
 * small map directly. No state is kept between calls.
 */
package analytics.alert

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import app.numberformat.FormattedNumberModel
import app.screens2.ScreenNames
import welbevio.FairValueScore
import text.slug.toSnakeCaseName

class AlertAnalyticsTracker(private val analyticsModule: AnalyticsModule) {

    // ============ PRIVATE HELPER METHODS ============

    private fun buildEventParams(
        category: String,
        action: ActionType,
        objectName: String,
        instrument: FormattedNumberModel,
        screen: InstrumentTab
    ): MutableMap<String, Any?> {
        val assetType = AssetType.fromInstrument(instrument)
        val screenSection = ScreenSection.fromTab(screen)
        val screenPath = ScreenPath.InstrumentScreenPath(
            assetType,
            screenSection,
            instrument.toSnakeCaseName(),
            null
        )

        // The asset type and section can be null, and then the first- and second-level entries
        // hold null instead of being left out. The map is mutable so that callers can append
        // custom dimensions with put.
        return mutableMapOf<String, Any?>(
            AnalyticsParam.CATEGORY.paramKey to category,
            AnalyticsParam.ACTION.paramKey to action.actionName,
            AnalyticsParam.OBJECT.paramKey to objectName,
            AnalyticsParam.SCREEN_NAME.paramKey to screenPath.screenName,
            AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to assetType?.code,
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to screenSection?.value,
            AnalyticsParam.INSTRUMENT_ID.paramKey to instrument.id.toString(),
            AnalyticsParam.INSTRUMENT_TYPE.paramKey to instrument.label,
            AnalyticsParam.INSTRUMENT_TREND.paramKey to instrument.description
        )
    }

    // ============ PUBLIC TRACKING METHODS ============

    /**
     * Track when user taps on the bell icon to create an alert
     */
    fun trackBellIconTap(
        subScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?
    ) {
        val eventParams = buildEventParams(
            category = "instrument",
            action = ActionType.TAP,
            objectName = "bell icon",
            instrument = instrument,
            screen = subScreen
        ).apply {
            put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey, "tap type")
            put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey, EventLabel.CREATE_ALERT.label)
            // The grade dimension pair goes into slot 3 only when a label maps from the score.
            // Otherwise the event carries slot 1 alone.
            EventLabel.fromFairValueScore(fairValueScore)?.let { eventLabel ->
                put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey, "investing pro grade")
                put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey, eventLabel.label)
            }
        }

        analyticsModule.sendEvent("tap_on_alert_icon", eventParams)
    }

    /**
     * Track instrument screen views
     */
    fun trackScreenView(instrument: FormattedNumberModel?, screenId: Int) {
        // The screen-view event skips the shared helper, so it carries only these three
        // parameters.
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "${ScreenNames.getName(screenId)}|instrument:${instrument?.id}",
                "item_id" to instrument?.id,
                "item_type" to "instrument"
            )
        )
    }
}
