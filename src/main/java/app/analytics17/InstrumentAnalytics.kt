/*
 * Reports instrument-screen taps through two channels: the current session from trackingFactory,
 * built as category, action and label and then sent, and analyticsModule.sendEvent with an event
 * name and property map. Share taps go to both channels; earnings snackbar taps go only to the
 * session. Share properties come from the injected state data through mapper extensions.
 */
package app.analytics17

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.attribution.DetailViewState as InstrumentAnalyticsStateData
import app.fairvalue.state.InstrumentModel
import mapper.toDomainInstrument
import mapper.toExchangeInfo
import mapper.toInstrumentDetails
import mapper.toInstrumentType
import java.util.Locale

class InstrumentAnalytics(
    private val instrumentAnalyticsData: InstrumentAnalyticsStateData,
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {
    fun trackEarningsSnackbar(earning: InstrumentModel.Earning) {
        // Create-alert earnings map to "Tap On Create Alert"; all others map to "Tap On Show
        // More".
        val action = when (earning.isCreateAction) {
            true -> "Tap On Create Alert"
            false -> "Tap On Show More"
        }

        // With days equal to 3, the label reads "3 Days left".
        trackingFactory.current.setCategory("Snackbar earnings notification").setAction(action)
            .setLabel(String.format(Locale.US, "%s %s", earning.days, "Days left"))
            .send()
    }

    fun trackShareTap() {
        trackingFactory.current.setCategory("Share Feature").setAction("Instruments").setLabel("Share button tapped").send()
        val _instrumentType = instrumentAnalyticsData.toInstrumentType()
        val _exchangeInfo = instrumentAnalyticsData.toExchangeInfo()
        // The type and exchange entries hold null when their mappers return null; the map is
        // mutable so the grade entries can be added below.
        val properties = mapOf<String, Any?>(
            "event_category" to "instrument",
            "event_action" to "tap",
            "object" to "share button",
            "screen_name" to instrumentAnalyticsData.toInstrumentDetails().screenName,
            "screen_type" to "instrument",
            "first_level" to _instrumentType?.code,
            "second_level" to _exchangeInfo?.value,
            "instrument_id" to instrumentAnalyticsData.id,
            "instrument_type" to instrumentAnalyticsData.industry,
            "instrument_trend" to instrumentAnalyticsData.currency,

            "event_cd_description1" to "tap type",
            "event_cd_value1" to "share instrument",
        ).toMutableMap()

        // The grade pair is added only when a domain instrument is mapped; otherwise the event is
        // sent without it.
        instrumentAnalyticsData.toDomainInstrument()?.let {
            properties["event_cd_description3"] = "investing pro grade"
            properties["event_cd_value3"] = it.label
        }

        analyticsModule.sendEvent(
            "tap_on_share_button",
            properties
        )
    }
}
