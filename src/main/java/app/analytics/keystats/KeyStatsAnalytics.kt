/*
 * Sends analytics events for the key statistics section of an instrument screen through
 * AnalyticsModule.sendEvent. Each method posts one fixed event name, and all but
 * trackProKeyStatsFieldTap repeat that name under EVENT_NAME in the parameter map, next to fixed
 * category, action and object strings. The methods that take an instrumentId add INSTRUMENT_ID and
 * a screen_key made of "instrument_overview|instrument:" plus the id, so id 42 gives
 * "instrument_overview|instrument:42". The class keeps no state between calls, so the methods can
 * be called in any order.
 */
package app.analytics.keystats

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class KeyStatsAnalytics(
    private val analytics: AnalyticsModule,
    private val remoteConfigRepository: SettingValueReader
) {

    /**
     * Sends UI_TEMPLATE as the integer read from the KEY_STATISTICS_ANALYSIS_ICON remote config
     * key. The setting is read again on every call rather than cached, so each click carries the
     * value current at that moment.
     */
    fun trackKeyStatsValueClicked() {
        val uiTemplate = remoteConfigRepository.getInt(RemoteConfigKey.KEY_STATISTICS_ANALYSIS_ICON)
        analytics.sendEvent(
            "key_stats_value_clicked",
            mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "key_stats_value_clicked",
                AnalyticsParam.UI_TEMPLATE.paramKey to uiTemplate
            )
        )
    }

    /**
     * Uses category "inv pro" and passes the action as the literal string "tap" rather than an
     * ActionType. Custom dimension 1 names the hook as "inv_pro_key_statistics".
     */
    fun trackValdaToHookClicked(instrumentId: Long) {
        analytics.sendEvent(
            "click_on_investing_pro_hook",
            mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "click_on_investing_pro_hook",
                AnalyticsParam.CATEGORY.paramKey to "inv pro",
                AnalyticsParam.ACTION.paramKey to "tap",
                AnalyticsParam.OBJECT.paramKey to "key statistics",
                AnalyticsParam.PRODUCT_FEATURE.paramKey to "key statistics",
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "hook name",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "inv_pro_key_statistics",
                "screen_key" to "instrument_overview|instrument:$instrumentId"
            )
        )
    }

    /**
     * Sends the same parameters as trackValdaToHookClicked except for the event name and the
     * action "impression", so click and impression events share their hook name and screen_key.
     */
    fun trackValdaToHookImpression(instrumentId: Long) {
        analytics.sendEvent(
            "investing_pro_hook_impression",
            mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "investing_pro_hook_impression",
                AnalyticsParam.CATEGORY.paramKey to "inv pro",
                AnalyticsParam.ACTION.paramKey to "impression",
                AnalyticsParam.OBJECT.paramKey to "key statistics",
                AnalyticsParam.PRODUCT_FEATURE.paramKey to "key statistics",
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "hook name",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "inv_pro_key_statistics",
                "screen_key" to "instrument_overview|instrument:$instrumentId"
            )
        )
    }

    /**
     * Records the save as a tap on a "link" object, with custom dimension 1 pairing "tap type"
     * with "save changes in key statistics".
     */
    fun trackKeyStatsChangesSaved(instrumentId: Long) {
        analytics.sendEvent(
            "instrument_key_statistics_changes_saved",
            mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "instrument_key_statistics_changes_saved",
                AnalyticsParam.CATEGORY.paramKey to "instrument",
                AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                AnalyticsParam.OBJECT.paramKey to "link",
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "save changes in key statistics",
                "screen_key" to "instrument_overview|instrument:$instrumentId"
            )
        )
    }

    /**
     * Differs from the save and reset events only in its name, the object "button" and the
     * dimension value "edit key statistics".
     */
    fun trackKeyStatsEditButtonClicked(instrumentId: Long) {
        analytics.sendEvent(
            "instrument_key_stats_edit_button_clicked",
            mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "instrument_key_stats_edit_button_clicked",
                AnalyticsParam.CATEGORY.paramKey to "instrument",
                AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                AnalyticsParam.OBJECT.paramKey to "button",
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "edit key statistics",
                "screen_key" to "instrument_overview|instrument:$instrumentId"
            )
        )
    }

    /**
     * Uses ActionType.LOAD with the object "popup" and, unlike the tap events, sends no custom
     * dimension pair.
     */
    fun trackKeyStatsEditPopupLoaded(instrumentId: Long) {
        analytics.sendEvent(
            "instrument_key_stats_edit_popup_loaded",
            mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "instrument_key_stats_edit_popup_loaded",
                AnalyticsParam.CATEGORY.paramKey to "instrument",
                AnalyticsParam.ACTION.paramKey to ActionType.LOAD.actionName,
                AnalyticsParam.OBJECT.paramKey to "popup",
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                "screen_key" to "instrument_overview|instrument:$instrumentId"
            )
        )
    }

    /**
     * Sends only the event name with an empty parameter map, so no EVENT_NAME, instrument id or
     * screen_key is attached.
     */
    fun trackProKeyStatsFieldTap() {
        analytics.sendEvent(
            "pro_ab_tap_field_key_stats",
            emptyMap()
        )
    }

    /**
     * Shares the save event's category, TAP action and "link" object; only the event name and the
     * "reset key statistics" dimension value tell the two apart.
     */
    fun trackKeyStatsResetClicked(instrumentId: Long) {
        analytics.sendEvent(
            "instrument_key_statistics_reset_clicked",
            mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to "instrument_key_statistics_reset_clicked",
                AnalyticsParam.CATEGORY.paramKey to "instrument",
                AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                AnalyticsParam.OBJECT.paramKey to "link",
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "reset key statistics",
                "screen_key" to "instrument_overview|instrument:$instrumentId"
            )
        )
    }
}
