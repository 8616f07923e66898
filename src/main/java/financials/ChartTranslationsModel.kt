/*
 * Holds nullable label strings under the same six names as ChartDataItemModel.
 */
package financials

data class ChartTranslationsModel(
    val totalRevenue:String?,
    val netIncome:String?,
    val totalAssets:String?,
    val totalLiabilities:String?,
    val cache:String?,
    val netChange:String?,
)
