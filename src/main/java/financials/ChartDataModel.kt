/*
 * Holds chart data for the income, balance and cash-flow statements; none of the three may be
 * null.
 */
package financials

data class ChartDataModel (
    val income:ChartDataCategoryModel,
    val balance:ChartDataCategoryModel,
    val cashFlow:ChartDataCategoryModel
)
