/*
 * Flattens a quotes list response into Instrument items for a sectioned list. mapCategories walks
 * the category mapping in order. For each category it adds a header item, followed by either one
 * empty placeholder or that category's pairs in the category's own id order. mapPairs wraps every
 * entry of pairsData with no grouping.
 */
package overview.holdings.mapping

import android.util.LongSparseArray
import com.quaterex.investing.data.entities.CategoryObject
import instrument.holdings2.Instrument
import quotes.list.StockListType
import screen.model.StockQuotesListDataResponse

class CategoryRowMapper {

    fun mapCategories(data: StockQuotesListDataResponse): List<Instrument> {

        val instruments = mutableListOf<Instrument>()

        // A null mapping yields an empty list.
        data.pairsDataCategoryMapping?.let { pairCategoryMapping ->
            pairCategoryMapping.forEach { category ->

                // create Category Header
                instruments += createCategoryHeader(category)

                val pairs = category.pairids
                // The placeholder ensures that every header is followed by at least one item.
                if (pairs.isNullOrEmpty()) {
                    // for empty categories add placeholder
                    val instrument = Instrument().apply {
                        setIsEmpty(true)
                    }
                    instruments += instrument
                } else {
                    // add Category Pairs from CategoryMapping data
                    instruments += buildCategoryPairs(category, data)
                }
            }
        }

        return instruments
    }

    fun mapPairs(data: StockQuotesListDataResponse): List<Instrument> {
        return data.pairsData.map { Instrument(it) }
    }

    private fun createCategoryHeader(category: CategoryObject): Instrument {
        return Instrument().apply {
            setIsHeader(true)
            setHeaderText(category.name)
            setIsEnterable(category.more)
            // Stores the ordinal of the list type that matches define_name.
            setHeaderType(StockListType.fromQueryValue(category.define_name).ordinal)
        }
    }

    private fun buildCategoryPairs(
        category: CategoryObject,
        data: StockQuotesListDataResponse
    ): List<Instrument> {
        val pairs = mutableListOf<Instrument>()

        // The lookup is rebuilt for each non-empty category. If pair_ID values repeat, the later
        // entry replaces the earlier one.
        val pairsData = LongSparseArray<Instrument>().apply {
            data.pairsData.forEach {
                put(it.pair_ID, Instrument(it))
            }
        }

        // keep the category's own pair order, skipping ids without pair data
        category.pairids.forEach {
            // With pairids [7, 3, 9] and pair data only for 3 and 7, the result is [7, 3].
            if (pairsData.indexOfKey(it.toLong()) >= 0) {
                pairs.add(pairsData.get(it.toLong()))
            }
        }

        return pairs
    }
}
