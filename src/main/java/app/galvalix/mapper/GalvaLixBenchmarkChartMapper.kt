/*
 * Turns a benchmark response into a chart model. The main asset and its benchmarks are joined into
 * one list, which is split by matching the instrument id and scaled on axes built from the whole
 * list. Matching entries become current points drawn with labels, the rest become comparison
 * points, and the chart is locked for users who are not PRO.
 */
package app.galvalix.mapper

import app.galvalix.model.GalvaLixChartModel
import user.UserState
import user.UserType
import user.isUserType
import kotlinx.collections.immutable.toImmutableList as toSafeList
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
        // The main asset comes first, so with two benchmarks the list has three entries and
        // maxVisibleCount is 4.
        val metricResponseList = listOf(response.asset)
            .plus(elements = response.benchmarks)
        val (selectedPair, pairs) = metricResponseList.partition { it.pairId == instrumentId }
        val chartAxes = axisMapper.buildBenchmarkAxes(
            response = response,
            assets = metricResponseList
        )
        return GalvaLixChartModel(
            maxVisibleCount = metricResponseList.size + 1,
            xAxis = chartAxes.x,
            weightAxis = chartAxes.r,
            yAxis = chartAxes.y,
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
            isLocked = !userState.user.isUserType(type = UserType.PRO),
        )
    }
}
