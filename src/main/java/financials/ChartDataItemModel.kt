/*
 * Holds one chart point's six values as nullable strings, not as numbers.
 */
package financials

data class ChartDataItemModel(
    val totalRevenue:String?,
    val netIncome:String?,
    val totalAssets:String?,
    val totalLiabilities:String?,
    val cache:String?,
    val netChange:String?,
)
