/*
 * Converts a strategy list response into immutable card models, one per strategy, in response
 * order. For each strategy it resolves a description, builds a chart whose kind depends on a
 * remote config integer, derives the total-return caption from that chart kind, and formats the
 * outperformance value as a percent with a color by sign. Pro status is read from the current user
 * for each card.
 */
package app.cyrivik.mapping

import app.chart.peer.BarChartData
import app.chart.peer.BarChartItem
import app.chart.peer.LabelPosition
import app.chart.peer.SingleLineChartData
import app.content.TermResolver
import app.feature.strategies.ChartColors
import app.feature.strategies.CyriVikStrings
import app.strategy.ChartModel
import app.strategy.ProStrategyCardModel
import user.UserState
import user.isPro
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.pro.strategies.data.response.CyriVikListResponse
import com.quaterex.investing.feature.pro.strategies.data.response.ProStrategyChartDataItemResponse
import com.quaterex.investing.feature.pro.strategies.data.response.ProStrategyListItemResponse
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import java.util.concurrent.TimeUnit

internal class ProStrategyListMapper(
    private val remoteConfigRepository: SettingValueReader,
    private val userState: UserState,
    private val cyriVikMapper: PriceFormatter,
    private val termProvider: TermResolver,
    private val dateMapper: TimestampFormatter,
    private val priceResourcesProvider: PriceChangeColorResolver
) {

    private fun buildChart(response: ProStrategyListItemResponse): ChartModel {
        // Read on every call, so a changed remote value changes the chart kind of later mappings;
        // 1 selects bars, any other value selects line charts.
        val chartVariant = remoteConfigRepository.getInt(RemoteConfigKey.PRO_STRATEGIES_CHART_VARIANT)
        return if (chartVariant == 1) {
            // Two bars compare the index return with the strategy return; formatPercent treats
            // each as a fraction, so 0.12 is labeled 12 with a percent sign.
            val barItems = listOf(
                BarChartItem(
                    value = response.indexTotalReturn.toFloat(),
                    title = cyriVikMapper.formatPercent(response.indexTotalReturn),
                    subtitle = response.indexName,
                    textPosition = LabelPosition.TOP,
                    color = ChartColors.primary
                ),
                BarChartItem(
                    value = response.strategyTotalReturn.toFloat(),
                    title = cyriVikMapper.formatPercent(response.strategyTotalReturn),
                    subtitle = response.shortName,
                    textPosition = LabelPosition.INSIDE,
                    color = priceResourcesProvider.upBackgroundColor
                )
            )
            val barChartData = BarChartData(items = barItems)
            ChartModel.BarChartModel(barChartData)
        } else {
            val indexChart = SingleLineChartData(
                values = response.indexData.map { it.value },
                timestamps = response.indexData.map { TimeUnit.SECONDS.toMillis(it.date) },
            )
            val performanceChart = SingleLineChartData(
                values = response.performanceData.map { it.value },
                timestamps = response.performanceData.map { TimeUnit.SECONDS.toMillis(it.date) },
            )
            ChartModel.LineChartModel(
                indexChart,
                performanceChart,
                indexTitle = response.indexName,
                performanceTitle = response.shortName,
                colorRes = priceResourcesProvider.upBackgroundColor
            )
        }
    }

    fun toUiItems(response: CyriVikListResponse): ImmutableList<ProStrategyCardModel> {
        val cards = buildList {
            // The %index% placeholder in the resolved subheader is replaced by this strategy's
            // index name; text without it is used as is.
            response.strategies.forEach { item ->
                val description = termProvider.resolve(CyriVikStrings.subheader)
                    .replace("%index%", item.indexName)

                val chartModel = buildChart(item)

                // Line charts get the plain comparison caption; bar charts add a year span taken
                // from the first and last performance points.
                val totalReturn = when (chartModel) {
                    is ChartModel.LineChartModel -> {
                        termProvider.resolve(CyriVikStrings.totalReturnComparison)
                    }

                    is ChartModel.BarChartModel -> {
                        val totalReturn = termProvider.resolve(CyriVikStrings.totalReturnComparison)
                        // An empty performanceData gives empty strings on both sides, so the
                        // caption ends with the comparison text and a bare dash.
                        val timeFrom = item.performanceData.firstOrNull()
                            ?.let { dateMapper.formatTimestamp(it.date, "yyyy") } ?: ""
                        val timeTo = item.performanceData.lastOrNull()
                            ?.let { dateMapper.formatTimestamp(it.date, "yyyy") } ?: ""
                        "$totalReturn $timeFrom - $timeTo"
                    }
                }

                // Change text and color both come from outperformedBy, so a negative value gets
                // the down color and zero the default color.
                val cardModel = ProStrategyCardModel(
                    id = item.id,
                    title = item.name,
                    description = description,
                    change = cyriVikMapper.formatPercent(item.outperformedBy),
                    changeColorRes = cyriVikMapper.getChangeColor(item.outperformedBy),
                    totalReturn = totalReturn,
                    isPro = userState.user.isPro(),
                    chartModel = chartModel
                )

                add(cardModel)
            }
        }
        return cards.toImmutableList()
    }
}
