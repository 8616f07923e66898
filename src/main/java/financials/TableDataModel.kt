/*
 * Flat record of one table row in which every field may be null and only timestamp is numeric, the
 * rest text.
 */
package financials

/**
 * Being a data class, equality compares all fourteen fields.
 */
data class TableDataModel(
    val date: String?,
    val timestamp: Long?,
    val pLength: String?,
    val totalRevenue: String?,
    val grossProfit: String?,
    val operationIncome: String?,
    val netIncome: String?,
    val totalAssets: String?,
    val totalLiabilities: String?,
    val totalEquity: String?,
    val operating: String?,
    val investing: String?,
    val financing: String?,
    val netChange: String?
)
