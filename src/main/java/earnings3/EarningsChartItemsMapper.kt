/*
 * Copies each chart response entry, field by field and in order, into an EarningsChartDataModel
 * and wraps the list in an EarningsChartModel, leaving every value as an unparsed string.
 */
package earnings3

import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsChartResponse
import earnings4.EarningsChartDataModel
import earnings4.EarningsChartModel

internal class EarningsChartItemsMapper {

    fun mapChartItems(earningsChartResponse: List<EarningsChartResponse>): EarningsChartModel {
        return EarningsChartModel(
            chartData = earningsChartResponse.map {
                // An empty response gives a model whose chartData list is empty.
                EarningsChartDataModel(
                    revenue = it.revenue,
                    revenueForecast = it.revenueForecast,
                    eps = it.eps,
                    epsForecast = it.epsForecast,
                    periodDate = it.periodDate
                )
            }
        )
    }
}
