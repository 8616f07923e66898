package app.welbevio.factory

import app.screener.state.TableCellBlank
import app.screener.state.TableCoinNameSkeleton
import app.screener.state.TableRow2

class PlaceholderRowsFactory {
    private fun defaultCell() = TableCellBlank

    /**
     * Builds 40 placeholder rows with blank cells and a name skeleton. Row ids are the index
     * strings "0" to "39", matching position, and changeValue24h is always zero.
     */
    fun createPlaceholderRows(): List<TableRow2> =
        List(BLANK_ROWS_SIZE) { index ->
                TableRow2(
                    id = "$index",
                    coinNameCell = TableCoinNameSkeleton,
                    marketCapCell = defaultCell(),
                    volume24hCell = defaultCell(),
                    totalVolCell = defaultCell(),
                    changePercent24hCell = defaultCell(),
                    changePercent7dCell = defaultCell(),
                    last7CandlesImg = defaultCell(),
                    position = index,
                    changeValue24h = 0L
                )
            }

    private companion object {
        private const val BLANK_ROWS_SIZE = 40
    }
}
