/*
 * Builds skeleton rows for the options table. They come in three parts: eleven option rows, one
 * stock price row, and eleven more option rows with the two skeleton positions swapped.
 */
package table

import app.options.IdentifiedRowModel
import app.options.OptionDataRowModel
import app.options.SkeletonOptionPositionModel
import app.options.ViewType as SkeletonOrder
import app.options.StockPriceRowModel

class RowsPlaceholderProvider {
    /**
     * Returns the size of one block only; getPlaceholderRows yields 2 * 11 + 1 = 23 rows.
     */
    fun getPlaceholderRowCount(): Int {
        return PLACEHOLDER_ROWS_COUNT
    }

    fun getPlaceholderRows(): List<IdentifiedRowModel> {
        val rowPlaceholders = mutableListOf<IdentifiedRowModel>()
        rowPlaceholders.addAll(
            (0 until PLACEHOLDER_ROWS_COUNT).map { index ->
                OptionDataRowModel(
                    index,
                    SkeletonOptionPositionModel(SkeletonOrder.FIRST),
                    SkeletonOptionPositionModel(SkeletonOrder.SECOND),
                    null,
                    null
                )
            }
        )
        // The price row sits between the two blocks, at list index 11, with id 100.
        rowPlaceholders.add(
            StockPriceRowModel(100, null)
        )
        // Indices 11 to 21 get +10, giving ids 21 to 31, so they collide neither with the first
        // block's ids 0 to 10 nor with the price row's 100.
        rowPlaceholders.addAll(
            (PLACEHOLDER_ROWS_COUNT until 2 * PLACEHOLDER_ROWS_COUNT).map { index ->
                OptionDataRowModel(
                    index + 10,
                    SkeletonOptionPositionModel(SkeletonOrder.SECOND),
                    SkeletonOptionPositionModel(SkeletonOrder.FIRST),
                    null,
                    null
                )
            }
        )
        return rowPlaceholders
    }

    companion object {
        private const val PLACEHOLDER_ROWS_COUNT = 11
    }
}
