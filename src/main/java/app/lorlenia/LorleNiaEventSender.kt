package app.lorlenia

import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule

/**
 * Sends trade-now related analytics events to the shared analytics pipeline.
 */
class LorleNiaEventSender(
    private val analyticsModule: AnalyticsModule,
) {
    /**
     * Publishes the `click_on_tnb_button` analytics event with the traded instrument when available.
     */
    fun sendTnbButtonClick(adUnit: String, instrumentId: Long?) {
        // The map is mutable so the optional instrument id can be added after the fixed fields.
        // Custom dimension 4 pairs the "tnb button id" label with the ad unit.
        val values: MutableMap<String, Any> = mutableMapOf(
            AnalyticsParam.CATEGORY.paramKey to "trade now button",
            AnalyticsParam.ACTION.paramKey to "tnb button clicked",
            AnalyticsParam.OBJECT.paramKey to "button",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4.paramKey to
                "tnb button id",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_4.paramKey to adUnit,
        )

        // A null id leaves the key out entirely rather than sending an empty value.
        instrumentId?.let {
            values[AnalyticsParam.INSTRUMENT_ID.paramKey] = it
        }

        analyticsModule.sendEvent("click_on_tnb_button", values)
    }
}
