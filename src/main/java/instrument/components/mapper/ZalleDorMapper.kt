/*
 * Builds the screen's list of sections from a components response. With no categories, all
 * instruments go into one untitled section; otherwise there is one titled section per category,
 * with its instruments looked up by id. Every instrument becomes a row with no blink highlight, a
 * change text, a color from the percent sign, an open or closed clock status and a formatted time.
 */
package instrument.components.mapper

import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.zalledor.data.response.ComponentsResponse
import app.core.TimeFormatter
import app.instrument.state.InstrumentData as InstrumentData2
import app.instrument.state.SectionData
import instrumentstatus.HighlightStatus
import status.InstrumentStatus as ItemStatus
import kotlinx.collections.immutable.ImmutableList as StableList
import kotlinx.collections.immutable.persistentListOf as stableListOf
import kotlinx.collections.immutable.toImmutableList as toStableList
import java.util.concurrent.TimeUnit

class ZalleDorMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
) {
    fun mapScreenData(response: ComponentsResponse.ScreenData): StableList<SectionData> {
        val categories = response.categories
        return if (categories.isNullOrEmpty()) {
            // Fallback: when API returns no categories, show all instruments in a default section.
            stableListOf(
                SectionData(
                    title = null,
                    instruments = mapInstruments(response.instruments),
                )
            )
        } else {
            // Each category keeps the order of its ids. Ids with no matching instrument are
            // dropped by mapNotNull, so a category whose ids all miss still yields a section with
            // an empty list. Each lookup is a linear find over all instruments.
            categories.map { category ->
                val data = category.instrumentIds.mapNotNull { id ->
                    response.instruments.find { it.id == id }
                }
                SectionData(
                    title = category.title,
                    instruments = mapInstruments(data),
                )
            }.toStableList()
        }
    }

    /**
     * Rows with a repeated id collapse to the first one through distinctBy, so ids [7, 7, 9] give
     * two rows. The timestamp is taken as seconds and converted to milliseconds before formatting.
     */
    private fun mapInstruments(instruments: List<ComponentsResponse.Instrument>): StableList<InstrumentData2> {
        return instruments.map { instrument ->
            InstrumentData2(
                id = instrument.id,
                name = instrument.name,
                last = instrument.last,
                blinkColorResId = HighlightStatus.NONE,
                change = "${instrument.changeVal} ${instrument.changePercent}",
                changeColorResId = changeColor(instrument.changePercent),
                clockResId = if (instrument.isExchangeOpen) ItemStatus.OPEN else ItemStatus.CLOSED,
                time = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(instrument.timestamp)),
                symbol = instrument.symbol,
                exchangeId = instrument.exchangeId,
            )
        }.distinctBy { it.id }.toStableList()
    }

    /**
     * Uses the same sign rule as the quote mapper: "+" wins over "-", and text with neither sign
     * gets the default color.
     */
    private fun changeColor(changePercentFormatted: String): Int =
        when {
            changePercentFormatted.contains("+") -> priceResourcesProvider.upBackgroundColor
            changePercentFormatted.contains("-") -> priceResourcesProvider.downBackgroundColor
            else -> priceResourcesProvider.defaultColor
        }
}
