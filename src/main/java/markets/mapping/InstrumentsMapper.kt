/*
 * Turns instrument responses into display models, choosing each one's decimal precision, change
 * color, clock status, formatted time and optional extended-hours block. mapInstruments handles
 * each item in turn. Precision comes from the matching entry in the separately supplied instrument
 * data, or else is counted from the digits after the separator in the last price string. Change
 * colors depend on the sign character in the percent text. Duplicate ids are dropped after
 * mapping, and the first occurrence is kept.
 */
package markets.mapping

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.instrument8.InstrumentData as InstrumentData2
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.markets.mutual.data.response.InstrumentDataResponse
import instrument.model.InstrumentDataModel
import status.InstrumentStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.concurrent.TimeUnit

// Maps instrument DTOs to UI models and derives decimal precision for formatting.
class InstrumentsMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
) {
    /**
     * The separator depends on layout direction: a comma when RTL is reported, a dot otherwise. A
     * price without the separator yields 0. For example, in a non-RTL layout "1234" gives 0 and
     * "12.345" gives 3.
     */
    private fun countDecimalDigits(last: String): Int = if (languageManager.isRtlLayout()) last.substringAfter(",", "").length else last.substringAfter(".", "").length

    private fun resolveDecimalCount(
        instrumentData: List<InstrumentData2>,
        instrumentsResponse: InstrumentDataResponse,
    ): Int {
        val decimalPrecision =
            instrumentData
                .find {
                    it.instrumentId == instrumentsResponse.id
                }?.decimalPrecision

        // A precision from the first entry with the same id takes priority. Counting the digits of
        // the last price is used only when no entry supplies one.
        return decimalPrecision ?: countDecimalDigits(instrumentsResponse.last)
    }

    /**
     * Tests "+" before "-", so text holding both gets the up color. Text with neither, such as
     * "0.00%", gets the default color.
     */
    private fun changePercentColor(changePercent: String) =
        when {
            changePercent.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
            changePercent.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getDefaultColor()
        }

    fun mapInstruments(
        response: List<InstrumentDataResponse>,
        instrumentData: List<InstrumentData2>,
    ): ImmutableList<InstrumentDataModel> =
        response
            .map { instrument ->
                val decimalPrecision =
                    resolveDecimalCount(
                        instrumentData,
                        instrument,
                    )

                // The extended block is null when the response has none. Any status other than
                // "pre" is treated as after hours.
                val extended =
                    instrument.extendedData?.run {
                        InstrumentDataModel.Extended(
                            hoursResId =
                                if (status == "pre") {
                                    InstrumentStatus.PRE_MARKET
                                } else {
                                    InstrumentStatus.AFTER_HOURS
                                },
                            price = price,
                            change = "$change ($changePercent)",
                            changeColorResId = changePercentColor(changePercent),
                        )
                    }

                InstrumentDataModel(
                    id = instrument.id,
                    name = instrument.name,
                    last = instrument.last,
                    blinkColorResId = android.R.color.transparent,
                    change = "${instrument.changeVal} ${instrument.changePercent}",
                    changeColorResId = changePercentColor(instrument.changePercent),
                    clockResId =
                        if (instrument.isExchangeOpen) {
                            InstrumentStatus.OPEN
                        } else {
                            InstrumentStatus.CLOSED
                        },
                    time = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(instrument.timestamp)),
                    // Currencies are shown without a symbol.
                    symbol = if (instrument.type == "Currency") null else instrument.symbol,
                    isDerived = instrument.isDerived,
                    exchange = instrument.exchange,
                    decimalPrecision = decimalPrecision,
                    extended = extended,
                )
            }.distinctBy { it.id }
            .toImmutableList()
}
