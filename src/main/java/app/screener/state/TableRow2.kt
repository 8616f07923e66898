/*
 * One table row: a string id, a name cell, six TableCell columns, pairId and lastUpdateTime.
 */
package app.screener.state

data class TableRow2(
    val id: String,
    val name: TableCoinNameCell,
    val price: TableCell,
    val chg24h: TableCell,
    val chg7d: TableCell,
    val marketCap: TableCell,
    val vol24: TableCell,
    val totalVol: TableCell,
    val pairId: Long,
    val lastUpdateTime: Long
)
