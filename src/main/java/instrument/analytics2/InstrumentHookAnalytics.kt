/*
 * Reports click and impression events for a hook strip at the top of an instrument page. Both
 * methods derive the same screen path from the instrument's type code and display name, and the
 * same first-level value from InstrumentType. They then send a map keyed by AnalyticsParam keys,
 * in which the event name appears both as the event and as a parameter.
 */
package instrument.analytics2

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import fairvalue.InstrumentModel
import text.slug.InstrumentType

private const val EVENT_NAME = "click_on_investing_pro_hook"
private const val IMPRESSION_EVENT = "investing_pro_hook_impression"
private const val EVENT_CATEGORY = "inv pro"
private const val EVENT_ACTION = "tap"
private const val EVENT_OBJECT = "strip"
private const val SCREEN_TYPE = "instrument"
private const val CUSTOM_DIMENSION_DESCRIPTION_1 = "hook name"
/**
 * This description/value pair is attached only to the click event, not to the impression.
 */
private const val CUSTOM_DIMENSION_VALUE_1 = "rtq strip top position"

class InstrumentHookAnalytics(
    private val analyticsModule: app.analytics4.AnalyticsModule
) {

    /**
     * Unlike FairValueAnalytics, this uses name rather than nameBase, does not trim, and puts the
     * type code first in the path. For a name of "Gold Spot" and a type code of "x", the path is
     * "/x/gold_spot/overview".
     */
    fun trackHookClick(instrument: InstrumentModel) {
        val screenFirstLevel = instrument.typeCode
        val screenSecondLevel = instrument.name.replace(" ", "_").lowercase()
        val screenName = "/$screenFirstLevel/$screenSecondLevel/overview"
        // toInstrumentType can return null. When it does, SCREEN_FIRST_LEVEL is sent with a null
        // value, while INSTRUMENT_TYPE still carries the raw type code.
        val instrumentType = InstrumentType(instrument.typeCode).toInstrumentType()

        analyticsModule.sendEvent(
            eventName = EVENT_NAME,
            params = mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to EVENT_NAME,
                AnalyticsParam.CATEGORY.paramKey to EVENT_CATEGORY,
                AnalyticsParam.ACTION.paramKey to EVENT_ACTION,
                AnalyticsParam.OBJECT.paramKey to EVENT_OBJECT,
                AnalyticsParam.PRODUCT_FEATURE.paramKey to "rtq",
                AnalyticsParam.SCREEN_TYPE.paramKey to SCREEN_TYPE,
                AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to instrumentType?.code,
                AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "overview",
                AnalyticsParam.SCREEN_NAME.paramKey to screenName,
                AnalyticsParam.INSTRUMENT_TYPE.paramKey to instrument.typeCode,
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrument.id,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to CUSTOM_DIMENSION_DESCRIPTION_1,
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to CUSTOM_DIMENSION_VALUE_1
            )
        )
    }

    /**
     * Differs from the click only in its event name, in using "impression" as the action and in
     * having no custom dimension pair.
     */
    fun trackHookImpression(instrument: InstrumentModel) {
        val screenFirstLevel = instrument.typeCode
        val screenSecondLevel = instrument.name.replace(" ", "_").lowercase()
        val screenName = "/$screenFirstLevel/$screenSecondLevel/overview"
        val instrumentType = InstrumentType(instrument.typeCode).toInstrumentType()

        analyticsModule.sendEvent(
            eventName = IMPRESSION_EVENT,
            params = mapOf(
                AnalyticsParam.EVENT_NAME.paramKey to IMPRESSION_EVENT,
                AnalyticsParam.CATEGORY.paramKey to EVENT_CATEGORY,
                AnalyticsParam.ACTION.paramKey to "impression",
                AnalyticsParam.OBJECT.paramKey to EVENT_OBJECT,
                AnalyticsParam.PRODUCT_FEATURE.paramKey to "rtq",
                AnalyticsParam.SCREEN_TYPE.paramKey to SCREEN_TYPE,
                AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to instrumentType?.code,
                AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to "overview",
                AnalyticsParam.SCREEN_NAME.paramKey to screenName,
                AnalyticsParam.INSTRUMENT_TYPE.paramKey to instrument.typeCode,
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrument.id
            )
        )
    }
}
