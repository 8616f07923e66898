/*
 * Builds the two pro valuation sections, most undervalued then most overvalued, from the valuation
 * response and the price previews. Each section is sorted by upside, checked against the user's
 * PRO status, and turned into rows that join a preview's name and price with a fair-value chip
 * from FairValueMapper. Non-PRO users get locked sections with placeholder names and percentages
 * passed through the mask.
 */
package stocks.valuation

import app.instrument8.InstrumentData as InstrumentPreview
import app.markets4.MarketsTopListExpandPolicy
import app.stocks.ProSectionData
import app.stocks.ProStockData
import app.stocks.StocksScreenData
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse
import common.experiments.StringResourceProvider
import localization.Localizer
import kotlinx.collections.immutable.toImmutableList
import user.UserState
import user.UserType
import user.isUserType

class UnderOverValuedMapper(
    private val toggleStateRepository: MarketsTopListExpandPolicy,
    private val fairValueMapper: FairValueMapper,
    private val meta: StringResourceProvider,
    private val userState: UserState,
    private val localizer: Localizer,
) {

    fun buildSections(
        underOverValued: UnderOverValuedResponse,
        instrumentPreviews: List<InstrumentPreview>
    ): List<StocksScreenData.ScreenSection> {
        // Undervalued is ordered highest upside first and overvalued lowest first: upsides 0.1,
        // 0.4, 0.2 become 0.4, 0.2, 0.1 and 0.1, 0.2, 0.4 respectively.
        return listOf(
            StocksScreenData.ScreenSection.ProSection.Undervalued(
                data = buildSection(
                    titleDefine = "bribevo_stocks_most_undervalued",
                    toggleState = toggleStateRepository.shouldExpandUndervalued(),
                    instruments = underOverValued.undervalued
                        .instruments
                        .sortedWith(DescendingChangeComparator()),
                    instrumentPreviews = instrumentPreviews
                )
            ),
            StocksScreenData.ScreenSection.ProSection.Overvalued(
                data = buildSection(
                    titleDefine = "bribevo_stocks_most_overvalued",
                    toggleState = toggleStateRepository.shouldExpandOvervalued(),
                    instruments = underOverValued.overvalued
                        .instruments
                        .sortedWith(AscendingChangeComparator()),
                    instrumentPreviews = instrumentPreviews
                )
            )
        )
    }

    private fun buildSection(
        titleDefine: String,
        toggleState: Boolean,
        instruments: List<UnderOverValuedResponse.Instrument>,
        instrumentPreviews: List<InstrumentPreview>
    ): ProSectionData {
        // PRO status is read on each call, so the two sections read it separately.
        val locked = !userState.user.isUserType(UserType.PRO)
        // Only locked sections follow the stored expand preference; PRO users always see them
        // expanded.
        return ProSectionData(
            title = meta.getStringByKey(titleDefine),
            isLocked = locked,
            isExpanded = if (locked) toggleState else true,
            instruments = instruments
                .mapNotNull { instrument ->
                    val preview = instrumentPreviews.firstOrNull { it.instrumentId == instrument.id }
                    // A locked row shows "--" instead of the real name but still needs a matching
                    // preview, since the price comes from it.
                    val name = if (locked) "--" else preview?.name
                    val price = preview?.let { localizer.formatValue(it.price, it.decimalPrecision) }

                    // A row is dropped when no preview has this instrument's id, or, when
                    // unlocked, when the preview's name is null, so a section can be shorter than
                    // the response list.
                    if (name != null && price != null) {
                        ProStockData(
                            id = instrument.id,
                            name = name,
                            price = price,
                            fairValue = fairValueMapper.mapToUiModel(locked, instrument)
                        )
                    } else null
                }
                .toImmutableList()
        )
    }

    /**
     * Smaller upside sorts first; used for the overvalued section.
     */
    private class AscendingChangeComparator() : Comparator<UnderOverValuedResponse.Instrument> {
        override fun compare(first: UnderOverValuedResponse.Instrument, second: UnderOverValuedResponse.Instrument): Int {
            return compareValues(first.upside, second.upside)
        }
    }

    /**
     * Arguments are swapped, so larger upside sorts first; used for the undervalued section.
     */
    private class DescendingChangeComparator() : Comparator<UnderOverValuedResponse.Instrument> {
        override fun compare(first: UnderOverValuedResponse.Instrument, second: UnderOverValuedResponse.Instrument): Int {
            return compareValues(second.upside, first.upside)
        }
    }
}
