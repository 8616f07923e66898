/*
 * Copies the screen response's historical entries into EarningsHistoricalDataModel items in the
 * same order and carries over whether more history exists.
 */
package earnings3

import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsScreenData
import earnings4.EarningsHistoricalDataModel
import earnings4.EarningsHistoricalScreenDataModel

internal class EarningsScreenMapper {

    fun mapScreen(earningsScreenData: EarningsScreenData): EarningsHistoricalScreenDataModel {
        return EarningsHistoricalScreenDataModel(
            historicalData = earningsScreenData.historicalData.map {
                EarningsHistoricalDataModel(
                    isLastEarning = it.isLastEarning,
                    revenueColor = it.revenueColor,
                    color = it.epsColor,
                    revenue = it.revenue,
                    revenueForecast = it.revenueForecast,
                    eps = it.eps,
                    epsForecast = it.epsForecast,
                    periodDate = it.periodDate,
                    releaseDateTs = it.releaseDate
                )
            },
            hasMoreHistory = earningsScreenData.hasMoreHistory ?: false
        )
    }
}
