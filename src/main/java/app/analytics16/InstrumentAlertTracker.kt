package app.analytics16

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.analytics5.AlertTracker
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import app.numberformat.FormattedNumberModel
import app.util3.MapFactory
import welbevio.FairValueScore
import text.slug.toSnakeCaseName

/**
 * [AlertTracker] implementation that dispatches instrument alert
 * analytics events via [AnalyticsModule].
 */
class InstrumentAlertTracker(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory,
) : AlertTracker {

    /**
     * Builds the common analytics event parameters shared by all alert events.
     *
     * @param category    the event category ("alerts")
     * @param action      the user action ([ActionType.CREATE])
     * @param placement   the UI placement where the alert was initiated
     * @param instrument  the instrument associated with the alert
     * @param screen      the screen tab from which the alert was started
     * @return a mutable map of analytics event parameters
     */
    private fun buildEventParams(
        category: String,
        action: ActionType,
        placement: PlacementType,
        instrument: FormattedNumberModel,
        screen: InstrumentTab,
    ): MutableMap<String, Any?> {
        // Either lookup can yield null, which then leaves the first- or second-level screen
        // parameter null rather than failing.
        val assetType = AssetType.fromInstrument(instrument)
        val screenSection = ScreenSection.fromTab(screen)
        val screenPath = ScreenPath.InstrumentScreenPath(
            assetType = assetType,
            screenSection = screenSection,
            instrumentName = instrument.toSnakeCaseName(),
            drillThrough = null,
        )

        // A fresh map is built on every call, so trackAlert can add alert-specific keys without
        // affecting other events.
        val map = mapFactory.createMap<String, Any?>()

        map[AnalyticsParam.CATEGORY.paramKey] = category
        map[AnalyticsParam.ACTION.paramKey] = action.actionName
        map[AnalyticsParam.OBJECT.paramKey] = placement.placementName
        map[AnalyticsParam.SCREEN_NAME.paramKey] = screenPath.screenName
        // The screen type is fixed to "instrument" for every tab; only the level parameters tell
        // tabs apart.
        map[AnalyticsParam.SCREEN_TYPE.paramKey] = "instrument"
        map[AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey] = assetType?.code
        map[AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey] = screenSection?.value
        map[AnalyticsParam.INSTRUMENT_ID.paramKey] = instrument.id.toString()
        map[AnalyticsParam.INSTRUMENT_TYPE.paramKey] = instrument.label
        map[AnalyticsParam.INSTRUMENT_TREND.paramKey] = instrument.description

        return map
    }

    /**
     * Converts the integer alert type constant to a human-readable label.
     */
    private fun alertTypeLabel(alertType: Int): String? = when (alertType) {
        // Alert type codes 0 to 3 are the only ones with a label; any other value yields null.
        0 -> "price"
        1 -> "change_percent"
        2 -> "volume"
        3 -> "earnings"
        else -> null
    }

    override fun trackAlert(
        instrument: FormattedNumberModel,
        alertType: Int,
        fromScreenType: InstrumentTab,
        fairValueScore: FairValueScore?,
    ) {
        val params = buildEventParams(
            category = "alerts",
            action = ActionType.CREATE,
            placement = PlacementType.SCREEN,
            instrument = instrument,
            screen = fromScreenType,
        )

        // An unrecognised alert type stores null under this key instead of leaving the key out.
        params[AnalyticsParam.ALERT_TYPE.paramKey] = alertTypeLabel(alertType)

        val eventLabel = EventLabel.fromFairValueScore(fairValueScore)

        // The description and value keys are added together or not at all, depending only on
        // whether EventLabel.fromFairValueScore returns a label.
        eventLabel?.let {
            params[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey] = PRO_TOOL_LABEL_DESCRIPTION
            params[AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey] = it.label
        }

        // Every alert created through this tracker is sent under this single event name; placement
        // and category are always SCREEN and "alerts".
        eventDispatcher.sendEvent(
            eventName = "instrument_alert_created",
            params = params,
        )
    }

    companion object {
        /**
         * Description of the custom dimension that carries the fair value score label.
         */
        private const val PRO_TOOL_LABEL_DESCRIPTION = "investing pro grade"
    }
}
