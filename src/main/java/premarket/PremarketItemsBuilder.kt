/*
 * Turns a premarket response into the flat list of row models the premarket screen shows. The list
 * starts with a header and an index selector, then has titled sections of quote rows, then a
 * no-data row when no quote row exists. buildPremarketItems assembles the list.
 * mergeInstrumentDetails then fills in each quote's instrument type and symbol from the supplied
 * instrument details, matching pair id against instrument id.
 */
package premarket

import com.quaterex.investing.R
import app.instrument8.InstrumentData
import app.premarket.adapter.MarketIndex
import common.experiments.StringResourceProvider
import premarket2.PremarketItemHeaderModel
import premarket2.PremarketItemModel
import premarket2.PremarketItemNoDataModel
import premarket2.PremarketItemQuoteModel
import premarket2.PremarketItemSectionTitleModel
import premarket2.PremarketItemSelectorModel
import premarket3.PreMarketLists

class PremarketItemsBuilder(private val meta: StringResourceProvider) {
    /**
     * Builds the id lookup once, then copies only the quote rows whose pairId has a match. Other
     * rows and unmatched quotes pass through unchanged, and the order is kept. If two details
     * share an id, associateBy keeps the last one.
     */
    private fun mergeInstrumentDetails(list: List<PremarketItemModel>, instrumentDetails: List<InstrumentData>): List<PremarketItemModel> {
        val map = instrumentDetails.associateBy { it.instrumentId }
        return list.map { item ->
            when (item) {
                is PremarketItemQuoteModel -> {
                    if (map.containsKey(item.data.pairId)) {
                        item.copy(
                            data = item.data.copy(
                                instrumentType = map[item.data.pairId]?.instrumentType,
                                pairSymbol = map[item.data.pairId]?.symbol
                            )
                        )
                    } else {
                        item
                    }
                }

                else -> item
            }
        }
    }


    fun buildPremarketItems(
        preMarketResponse: PreMarketLists?,
        premarketIndex: MarketIndex,
        instrumentDetails: List<InstrumentData>
    ): List<PremarketItemModel> {

        // A null response, or an isPremarketOpen that is false or null, picks the postmarket
        // header.
        val headerId = if (preMarketResponse?.isPremarketOpen == true) {
            R.string.premarket_us_header
        } else {
            R.string.postmarket_us_header
        }

        val view = mutableListOf<PremarketItemModel>(
            PremarketItemHeaderModel(meta.getStringById(headerId)),
            PremarketItemSelectorModel(premarketIndex),

            )

        // Sections are appended in this fixed order. A null or empty list drops both its title and
        // its rows, and a null response adds no section.
        preMarketResponse?.apply {
            if (!markets.isNullOrEmpty()) {
                view.add(PremarketItemSectionTitleModel(meta.getStringById(2131952844)))
                view += markets.map { PremarketItemQuoteModel(it) }
            }

            if (!sectors.isNullOrEmpty()) {
                view.add(PremarketItemSectionTitleModel(meta.getStringById(R.string.sectors)))
                view += sectors.map { PremarketItemQuoteModel(it) }
            }

            if (!mostActive.isNullOrEmpty()) {
                view.add(PremarketItemSectionTitleModel(meta.getStringById(R.string.most_active)))
                view += mostActive.map { PremarketItemQuoteModel(it) }
            }

            if (!topGainers.isNullOrEmpty()) {
                view.add(PremarketItemSectionTitleModel(meta.getStringById(R.string.top_gainers)))
                view += topGainers.map { PremarketItemQuoteModel(it) }
            }

            if (!topLosers.isNullOrEmpty()) {
                view.add(PremarketItemSectionTitleModel(meta.getStringById(R.string.top_losers)))
                view += topLosers.map { PremarketItemQuoteModel(it) }
            }
        }
        // This check runs after all sections. So a null response, or sections that are all empty
        // (for example sectors with zero entries), still gives header, selector and the no-data
        // row.
        if (view.none { it is PremarketItemQuoteModel }) view.add(PremarketItemNoDataModel)
        // The merge runs last, so it also sees the no-data row, which it passes through untouched.
        return mergeInstrumentDetails(view, instrumentDetails)
    }
}
