/*
 * Builds instrument screen analytics events. The screen view event is sent at once. The alert bell
 * tap event first loads the instrument's data inside a coroutine launched from a scope built on
 * the provider's unconfined dispatcher, and the caller does not wait for it. If that lookup does
 * not succeed, no tap event is sent. The tap event's screen name combines the asset type code, a
 * cleaned-up instrument name and the tab section.
 */
package app.instrument.analytics4

import app.analytics4.AnalyticsModule
import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.ScreenSection
import app.instrument4.InstrumentTab
import app.instrument8.InstrumentType
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import instrument.provider.InstrumentDataProvider
import kotlinx.coroutines.launch
import text.slug.identity

internal class InstrumentScreenAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val instrumentDataProvider: InstrumentDataProvider,
    coroutineContextProvider: CoroutineDispatchers,
) {
    private val coroutineScope = coroutineContextProvider.newScope(coroutineContextProvider.unconfinedDispatcher)

    fun sendInstrumentViewed(instrumentId: Long) {
        val properties =
            mapOf(
                "screen_key" to "instrument_overview|instrument:$instrumentId",
            )

        analyticsModule.sendEvent("screen_view", properties)
    }

    fun sendAlertIconTapped(instrumentId: Long, screenId: Int) {
        coroutineScope.launch {
            val result = instrumentDataProvider.getInstrumentData(instrumentId = instrumentId)
            // A failed lookup ends the coroutine quietly, with no event and no error sent.
            if (result !is Result.Success) return@launch
            val instrument = result.value
            val type = AssetType.fromTypeCode(instrument.instrumentType.serverName, instrument.instrumentType == InstrumentType.Crypto)
            // A screenId that matches no tab leaves the section null. The screen name then ends in
            // "null" and the second level is null; a null type has the same effect.
            val tab = InstrumentTab.entries.find { it.screenId == screenId }
            val section = tab?.let { ScreenSection.fromTab(it) }
            // For example, " Apple Inc " becomes "apple_inc" before identity() is applied.
            val urlName = instrument.nameBase.trim().lowercase().replace(' ', '_').identity()
            val properties = mutableMapOf<String, Any?>(
                AnalyticsParam.CATEGORY.paramKey to "instrument",
                AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                AnalyticsParam.OBJECT.paramKey to "bell icon",
                AnalyticsParam.SCREEN_NAME.paramKey to "/${type?.code}/$urlName/${section?.value}",
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to type?.code,
                AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to section?.value,
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId.toString(),
                AnalyticsParam.INSTRUMENT_TYPE.paramKey to instrument.analyticsType,
                AnalyticsParam.INSTRUMENT_TREND.paramKey to instrument.priceChangePercent,
            )
            // This custom dimension pair labels the tap as an alert creation.
            properties[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "tap type"
            properties[AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey] = EventLabel.CREATE_ALERT.label
            analyticsModule.sendEvent("tap_on_alert_icon", properties)
        }
    }
}
