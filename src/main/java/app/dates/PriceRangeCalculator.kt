/*
 * Finds the first StockPriceRowModel in a row list and derives, from the given totals, how many
 * rows above and below it are loaded, returned as a LoadedCounterModel.
 */
package app.dates

import app.options.IdentifiedRowModel
import app.options.LoadedCounterModel
import app.options.StockPriceRowModel

class PriceRangeCalculator() {
    /**
     * Finds the current price row and computes the loaded row counts above and below it, capped at 20.
     */
    fun calculatePriceRange(
        data: List<IdentifiedRowModel>,
        upperCurrentPriceTotal: Int,
        lowerCurrentPriceTotal: Int
    ): LoadedCounterModel {
        val labelIndex = data.indexOfFirst { it is StockPriceRowModel }
        return if (labelIndex < 0) {
            // With no price row in the list, every count is reported as zero.
            LoadedCounterModel(0, 0, 0, 0)
        } else {
            val loadedTopOffset = lowerCurrentPriceTotal - labelIndex
            val bottomIndex = data.size - 1
            // Example: price row at index 3 of 10 rows, lower total 30, upper 25 gives top offset
            // 27, capped to 20, and bottom offset 25 minus 6 equals 19.
            val loadedBottomOffset = upperCurrentPriceTotal - (bottomIndex - labelIndex)

            LoadedCounterModel(
                topLoaded = if (loadedTopOffset < 20) loadedTopOffset else 20,
                topTotal = lowerCurrentPriceTotal - labelIndex,
                bottomLoaded = if (loadedBottomOffset >= 20) 20 else loadedBottomOffset,
                bottomTotal = upperCurrentPriceTotal - (bottomIndex - labelIndex)
            )
        }
    }
}
