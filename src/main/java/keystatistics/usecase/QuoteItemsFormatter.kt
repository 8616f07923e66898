/*
 * Fills three known key-statistic rows with live quote data, formatting prices through the
 * localizer, and leaves every other row as it was. Each call returns a new list, and the input
 * list is not changed.
 */
package keystatistics.usecase

import app.keystatistics.model.KeyStatisticItemModel
import app.livedata.QuoteLiveData
import localization.Localizer

class QuoteItemsFormatter(private val localizer: Localizer) {

    /**
     * A precision of -1 uses the localizer's default formatting; any other value is passed on as
     * the precision.
     */
    private fun formatQuoteValue(value: Double, precision: Int) =
        if (precision == -1) localizer.formatValue(value)
        else localizer.formatValue(value, precision)

    fun formatQuoteItems(items: List<KeyStatisticItemModel>,
                         quoteLiveData: QuoteLiveData,
                         precision: Int): List<KeyStatisticItemModel> {

        // When both the day low and high are zero, the quote is treated as empty and an unchanged
        // copy of the items is returned.
        if ((quoteLiveData.lowPrice == 0.0) && (quoteLiveData.highPrice == 0.0)) {
            return items.toList()
        }

        val mutableItems = items.toMutableList()
        items.forEachIndexed { index, item ->

            val itemValue = when (item.id) {
                "asset_volume_latest" -> quoteLiveData.volumeFormatted
                "bid_ask" -> "${formatQuoteValue(quoteLiveData.bid, precision)}/${formatQuoteValue(quoteLiveData.ask, precision)}"
                "day_range" -> "${formatQuoteValue(quoteLiveData.lowPrice, precision)} - ${formatQuoteValue(quoteLiveData.highPrice, precision)}"
                else -> return@forEachIndexed
            }
            mutableItems[index] = item.copy(value = itemValue)
        }
        return mutableItems.toList()
    }
}
