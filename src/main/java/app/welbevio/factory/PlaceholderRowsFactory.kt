package app.welbevio.factory

import app.screener.state.TableCellBlank
import app.screener.state.TableCoinNameSkeleton
import app.screener.state.TableRow2

class PlaceholderRowsFactory {
    private fun defaultCell() = TableCellBlank

    /**
     * Builds 40 placeholder rows with blank cells and a name skeleton. Row ids are the index
     * strings "0" to "39", matching position, and pairId and lastUpdateTime are always zero.
     */
    fun createPlaceholderRows(): List<TableRow2> =
        List(BLANK_ROWS_SIZE) { index ->
                TableRow2(
                    id = "$index",
                    name = TableCoinNameSkeleton,
                    price = defaultCell(),
                    chg24h = defaultCell(),
                    chg7d = defaultCell(),
                    marketCap = defaultCell(),
                    vol24 = defaultCell(),
                    totalVol = defaultCell(),
                    pairId = 0L,
                    lastUpdateTime = 0L
                )
            }

    private companion object {
        private const val BLANK_ROWS_SIZE = 40
    }
}
