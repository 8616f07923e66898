package app.galvalix.mapper

import app.galvalix.model.GalvaLixChartModel
import user.UserState
import user.UserType
import user.isUserType
import app.util.toSafeList
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixBenchmarkResponse

internal class GalvaLixBenchmarkChartMapper(
    private val axisMapper: GalvaLixAxisMapper,
    private val metricsMapper: GalvaLixPointMapper,
    private val userState: UserState,
) {

    fun buildBenchmarkChartModel(
        instrumentId: Long,
        response: GalvaLixBenchmarkResponse
    ): GalvaLixChartModel {
        // The benchmark goes first, so it shares the axis range and the partition with the peers.
        // If its pairId equals instrumentId, it is drawn as a current point.
        val metricResponseList = listOf(response.benchmarkAssets)
            .plus(elements = response.assets)
        val (selectedPair, pairs) = metricResponseList.partition { it.pairId == instrumentId }
        val chartAxes = axisMapper.buildBenchmarkAxes(
            response = response,
            assets = metricResponseList
        )
        // The size includes the benchmark entry: a benchmark plus 3 assets gives 4 + 1 = 5.
        return GalvaLixChartModel(
            totalMetricsSize = metricResponseList.size + 1,
            xAxis = chartAxes.xAxis,
            weightAxis = chartAxes.weightAxis,
            yAxis = chartAxes.yAxis,
            currentMetrics = metricsMapper.buildBenchmarkPoints(
                metrics = selectedPair,
                assets = metricResponseList,
                chartAxes = chartAxes
            ).toSafeList(),
            compareToMetrics = metricsMapper.buildMetricPoints(
                metrics = pairs,
                assets = metricResponseList,
                chartAxes = chartAxes
            ).toSafeList(),
            showUpgrade = !userState.user.isUserType(type = UserType.PRO),
        )
    }
}
