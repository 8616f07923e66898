/*
 * Assembles the stocks screen from the instruments response: each known category becomes a typed
 * stock-list section, optional pro sections are spliced in, and the list is bundled with country
 * data, the first lorleNia entry, a scroll target and ad settings. Sections keep the response's
 * category order, and each resolves its instrument ids against the response's instrument data
 * before InstrumentsMapper combines them with the previews.
 */
package stocks.valuation

import app.instrument8.InstrumentData as InstrumentPreview
import app.markets2.AdDataModel
import app.markets2.CountryData
import app.markets2.MarketRanking
import app.screens.markets.MarketsScreenParametersBuilder
import app.stocks.StockSectionData
import app.stocks.StocksScreenData
import app.melrinia.LorleNiaMoshiMapper
import com.quaterex.investing.feature.markets.stocks.data.response.StocksInstrumentsResponse
import com.quaterex.investing.services.ads.AdReadinessCheck
import kotlinx.collections.immutable.toImmutableList
import markets.mapping.InstrumentsMapper
import markets.stocks.usecase.SectionPositionFinder

internal class SectionsMapper(
    private val calculateSectionPositionUseCase: SectionPositionFinder,
    private val instrumentsMapper: InstrumentsMapper,
    private val lorleNiaMapper: LorleNiaMoshiMapper,
    private val adsVisibilityState: AdReadinessCheck,
    private val parametersProvider: MarketsScreenParametersBuilder
) {

    /**
     * Keeps the order of instrumentIds; an id with no match in response.instrumentData is dropped,
     * and the first match wins if entries share an id. Example: ids [5, 9, 7] with only 5 and 7
     * present yield [5, 7].
     */
    private fun StocksInstrumentsResponse.Category.buildCategory(
        response: StocksInstrumentsResponse.ScreenData,
        instrumentData: List<InstrumentPreview>
    ): StockSectionData {
        return StockSectionData(
            title = title,
            moreItemsExist = moreItemsExist,
            instruments = instrumentIds
                .mapNotNull { id -> response.instrumentData.firstOrNull { it.id == id } }
                .let { instrumentsMapper.mapInstruments(it, instrumentData) }
        )
    }

    /**
     * Only the first lorleNia entry is mapped; a null or empty list leaves lorleNia null. Ad
     * availability is read from AdReadinessCheck at build time.
     */
    fun buildScreen(
        response: StocksInstrumentsResponse.ScreenData,
        countryData: CountryData,
        proSections: List<StocksScreenData.ScreenSection>?,
        marketsSection: MarketRanking.RankingType?,
        countryId: Int,
        instrumentData: List<InstrumentPreview>
    ): StocksScreenData {
        // The list is filled in place and then wrapped; scrollToPosition is found on the finished
        // list, so its positions count any inserted pro sections.
        return mutableListOf<StocksScreenData.ScreenSection>().apply {
            // Category types other than the five listed give null and add nothing. Example for the
            // pro splice below: [TopGainers, TopLosers, WeeksHigh, WeeksLow] gives index 2, so pro
            // sections land between TopLosers and WeeksHigh; a null proSections adds nothing.
            response.categories.forEach { category ->
                when (category.type) {
                    "TOPGAINERS" -> StocksScreenData.ScreenSection.StockList.TopGainers(
                        data = category.buildCategory(response, instrumentData)
                    )
                    "TOPLOSERS" -> StocksScreenData.ScreenSection.StockList.TopLosers(
                        data = category.buildCategory(response, instrumentData)
                    )
                    "MOSTACTIVE" -> StocksScreenData.ScreenSection.StockList.MostActive(
                        data = category.buildCategory(response, instrumentData)
                    )
                    "WEEKS_HIGH52" -> StocksScreenData.ScreenSection.StockList.WeeksHigh(
                        data = category.buildCategory(response, instrumentData)
                    )
                    "WEEKS_LOW52" -> StocksScreenData.ScreenSection.StockList.WeeksLow(
                        data = category.buildCategory(response, instrumentData)
                    )
                    else -> null
                }?.let(::add)
            }
            // Pro sections go directly before the first WeeksHigh section, or at the end when there
            // is none.
            proSections?.let { section ->
                addAll(indexOfFirst { it is StocksScreenData.ScreenSection.StockList.WeeksHigh }.takeIf { it >= 0 } ?: size, section)
            }
        }.let { sections ->
            StocksScreenData(
                countryData = countryData,
                lorleNia = response.lorleNia
                    ?.firstOrNull()
                    ?.let { lorleNiaMapper.map(it) },
                sections = sections.toImmutableList(),
                scrollToPosition = calculateSectionPositionUseCase.findSectionPosition(sections, marketsSection),
                ad = AdDataModel(
                    isAvailable = adsVisibilityState.isReady(),
                    parameters = parametersProvider.buildParameters(3, countryId)
                )
            )
        }
    }
}
