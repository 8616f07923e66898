/*
 * Loads the premarket screen for one market index in two dependent steps: the repository fetches
 * the grouped premarket lists, then the pair IDs from those lists are sent to the instrument data
 * provider. The returned instrument data, the lists and the index go to the mapper, which builds
 * the items, wrapped with the open flag from the first response. A failure from either step is
 * returned as a Failure with the same error, and the later step is then skipped.
 */
package app.premarket.usecase

import app.monitoring.Result
import app.premarket.adapter.MarketIndex
import com.quaterex.investing.data.enums.ScreenType
import instrument.provider.InstrumentDataProvider
import premarket.PremarketItemsBuilder
import premarket2.PreMarketDataModel
import premarket3.PreMarketItem
import premarket3.PreMarketLists
import premarket3.PreMarketRepository

class LoadPreMarketDataUseCase(
    private val mapper: PremarketItemsBuilder,
    private val repository: PreMarketRepository,
    private val instrumentDataProvider: InstrumentDataProvider
) {
    /**
     * The request always carries screen_ID and category; pair_ID is added only for the "by_idx"
     * category, so an index with category "by_idx" sends three params and any other category sends
     * two.
     */
    private fun buildParams(premarketIndex: MarketIndex): HashMap<String, String> {
        val params = hashMapOf(
            "screen_ID" to ScreenType.PREMARKET.screenId.toString(),
            "category" to premarketIndex.category
        )
        if (premarketIndex.category == "by_idx") {
            params["pair_ID"] = premarketIndex.pairId
        }
        return params
    }
    private fun mergePremarketLists(
        vararg lists: List<PreMarketItem>?
    ): List<Long> {
        // IDs are concatenated in argument order, a null list adds nothing and duplicates are
        // kept, so [1, 2], null and [2] give [1, 2, 2].
        return lists.fold(listOf()) { acc, list ->
            val ids = list?.map { it.pairId } ?: emptyList() // Extract pairIds
            acc + ids // Merge with accumulated list
        }
    }
    private suspend fun handlePremarketResponse(
        preMarketLists: PreMarketLists,
        premarketIndex: MarketIndex,
        isPremarketOpen: Boolean
    ): Result<PreMarketDataModel> {
        val symbolsList = mergePremarketLists(
            preMarketLists.markets,
            preMarketLists.mostActive,
            preMarketLists.sectors,
            preMarketLists.topGainers,
            preMarketLists.topLosers
        )

        // A single provider call covers all five lists, so one failure fails the whole result.
        return when (val result = instrumentDataProvider.getInstrumentsData(symbolsList)) {
            is Result.Success -> {
                Result.Success(
                    PreMarketDataModel(
                        mapper.buildPremarketItems(preMarketLists, premarketIndex, result.value),
                        isPremarketOpen
                    )
                )
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    private suspend fun fetchPremarketLists(premarketIndex: MarketIndex): Result<PreMarketLists> {
        val params = buildParams(premarketIndex)
        return repository.fetchPreMarketData(params)
    }
    /**
     * The open flag comes from the lists response, so it is only known after the first call
     * succeeds.
     */
    suspend fun execute(premarketIndex: MarketIndex): Result<PreMarketDataModel> {
        return when (val preMarketLists = fetchPremarketLists(premarketIndex)) {
            is Result.Success -> {
                val isPremarketOpen = preMarketLists.value.isPremarketOpen
                handlePremarketResponse(preMarketLists.value, premarketIndex, isPremarketOpen)
            }
            is Result.Failure -> Result.Failure(preMarketLists.error)
        }
    }
}
