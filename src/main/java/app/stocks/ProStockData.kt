/*
 * One pro-section stock: its id, its price as text and its fair value display data.
 */
package app.stocks

data class ProStockData(
    val id: Long,
    val name: String,
    val price: String,
    val fairValue: FairValueData
)
