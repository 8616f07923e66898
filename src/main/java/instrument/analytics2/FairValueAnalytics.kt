/*
 * Sends analytics events for the fair value strip on an instrument page and for a tap on the fair
 * value header. Both strip methods build a screen path from the instrument's base name. They also
 * attach a valuation label, and which label is used depends on whether the current user is pro,
 * which is read from UserState on every call. Every event goes straight to
 * AnalyticsModule.sendEvent, and nothing is kept between calls.
 */
package instrument.analytics2

import app.analytics4.AnalyticsModule
import fairvalue.FairValueModel
import fairvalue.InstrumentModel
import fairvalue.ValuationState
import user.UserState
import user.getUser
import user.isPro

private const val PAGE_EVENT_CATEGORY = "inv pro"
private const val INSTRUMENT_TYPE_DESC = "tap type"
private const val INSTRUMENT_TYPE_VALUE = "move to feature"
private const val BRIBEVO_GRADE_DESC = "investing pro grade"
private const val BRIBEVO_EMPTY_STATE = "unlockvalue"
private const val BRIBEVO_UNDERVALUED_STATE = "undervalue"
private const val BRIBEVO_FAIR_STATE = "fairvalue"
private const val BRIBEVO_OVERVALUED_STATE = "overvalue"

class FairValueAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val userState: UserState,
) {

    /**
     * Non-pro users get the unlock label whatever the valuation is, so their events never reveal
     * the grade. Pro users get the label that matches the valuation. The when has no else branch,
     * so it must cover every ValuationState value to compile.
     */
    private fun valuationLabel(value : ValuationState): String {
        return if (userState.getUser().isPro()) {
                    when (value) {
                        ValuationState.UNDERVALUED -> BRIBEVO_UNDERVALUED_STATE
                        ValuationState.FAIR        -> BRIBEVO_FAIR_STATE
                        ValuationState.OVERVALUED  -> BRIBEVO_OVERVALUED_STATE
                    }
                } else {
                    BRIBEVO_EMPTY_STATE
                }
    }

    fun trackTapOnStrip(instrument: InstrumentModel, fairValue: FairValueModel) {
        // Trims, lowercases, then swaps each single space for an underscore. For example, "  Apple
        // Inc " becomes "apple_inc" and then "/stocks/apple_inc/overview"; "a  b" would give
        // "a__b". The path always starts with /stocks, whatever the instrument type is.
        val cleanName = instrument.nameBase.trim().lowercase().replace(' ', '_')
        val screenName = "/stocks/$cleanName/overview"
        analyticsModule.sendEvent(
            eventName = "tap_on_inv_pro_strip",
            params = mapOf(
                "instrument_id" to instrument.id,
                "instrument_type" to instrument.typeCode,
                "screen_name" to screenName,
                "screen_type" to "instrument",
                "event_category" to PAGE_EVENT_CATEGORY,
                "event_action" to "tap",
                "product_feature" to "fair value",
                "object" to "strip",
                "event_cd_description3" to BRIBEVO_GRADE_DESC,
                "event_cd_value3" to valuationLabel(fairValue.priceValue),
                "event_cd_description1" to INSTRUMENT_TYPE_DESC,
                "event_cd_value1" to INSTRUMENT_TYPE_VALUE,
                "ui_template" to "",
            ),
        )
    }

    /**
     * Builds the same screen path and grade label as the tap event, but the map leaves out the
     * event_cd 1 pair and ui_template.
     */
    fun trackCloseStrip(
        instrument: InstrumentModel,
        fairValue: FairValueModel
    ) {
        val cleanName = instrument.nameBase.trim().lowercase().replace(' ', '_')
        val screenName = "/stocks/$cleanName/overview"

        analyticsModule.sendEvent(
            eventName = "close_inv_pro_fair_value_strip",
            params = mapOf(
                "instrument_id"           to instrument.id,
                "instrument_type"         to instrument.typeCode,
                "screen_name"             to screenName,
                "screen_type"             to "instrument",
                "event_category"          to PAGE_EVENT_CATEGORY,
                "event_action"            to "close",
                "product_feature"         to "fair value",
                "object"                  to "strip",
                "event_cd_description3"   to BRIBEVO_GRADE_DESC,
                "event_cd_value3"         to valuationLabel(fairValue.priceValue),
            )
        )
    }

    /**
     * Carries no parameters, so no instrument or grade is attached to this event.
     */
    fun trackHeaderTap() {
        analyticsModule.sendEvent(
            eventName = "pro_ab_tap_fair_value_header",
            params = emptyMap(),
        )
    }
}
