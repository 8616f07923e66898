/*
 * Splits chart data into quarterly and annual sets of the same shape.
 */
package financials

data class ChartModel(
    val quarterly:ChartDataModel,
    val annual:ChartDataModel,
)
