/*
 * Turns an assets response into a chart model for one instrument. The response's assets are split
 * into the entries whose pair id matches the instrument and all the others. The axis mapper
 * derives the axes from every asset, and the point mapper turns each group into points using those
 * axes, so the axes must exist before any point is built.
 */
package app.galvalix.mapper

import app.galvalix.model.GalvaLixChartModel
import user.UserState
import user.UserType
import user.isUserType
import kotlinx.collections.immutable.toImmutableList as toSafeList
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetsResponse

internal class GalvaLixAssetsChartMapper(
    private val axisMapper: GalvaLixAxisMapper,
    private val metricsMapper: GalvaLixPointMapper,
    private val userState: UserState,
) {

    fun buildAssetsChartModel(
        instrumentId: Long,
        assetsResponse: GalvaLixAssetsResponse
    ): GalvaLixChartModel {
        val metricResponseList = assetsResponse.assets

        // Matching entries go to the first list, which may hold none or several; every other asset
        // becomes a comparison point.
        val (selectedPair, pairs) = metricResponseList.partition { it.pairId == instrumentId }
        val chartAxes = axisMapper.buildAssetsAxes(
            response = assetsResponse,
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
