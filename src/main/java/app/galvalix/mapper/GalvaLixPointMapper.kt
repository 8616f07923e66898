/*
 * Converts asset responses into chart points. Each point takes its x and y straight from the asset
 * values. Its weight comes from the price scale calculator, applied to the asset's r value against
 * all assets, and its marker view comes from the asset mapper, built with the shared axes. The two
 * builders differ only in when labels are shown: benchmark points always show them, while metric
 * points show them only for PRO users.
 */
package app.galvalix.mapper

import app.galvalix.model.AxesModel
import app.galvalix.model.Point as MarkerPoint
import user.UserState
import user.UserType
import user.isUserType
import kotlin.comparisons.compareValues
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetResponse

internal class GalvaLixPointMapper(
    private val chartPointRelativeWeightMapper: PriceScaleCalculator,
    private val markerViewMapper: GalvaLixAssetMapper,
    private val userState: UserState,
) {

    /**
     * The value is evaluated on each access rather than stored, so it reflects the current user at
     * the time points are built.
     */
    val isPro: Boolean
        get() = userState.user.isUserType(type = UserType.PRO)

    fun buildMetricPoints(
        metrics: List<GalvaLixAssetResponse>,
        assets: List<GalvaLixAssetResponse>,
        chartAxes: AxesModel,
    ): List<MarkerPoint> {
        // Points are sorted by ascending x value before mapping, so the output order follows the x
        // axis rather than the response order, and ties keep their input order.
        return metrics.asSequence()
            .sortedWith(comparator = AssetXValueComparator())
            .map { asset ->
                MarkerPoint(
                    x = asset.x.value.toFloat(),
                    y = asset.y.value.toFloat(),
                    weight = chartPointRelativeWeightMapper.calculateXPosition(
                        assets = assets,
                        point = asset.r
                    ),
                    label = asset.symbol,
                    markerView = markerViewMapper.toChartRow(
                        asset = asset,
                        chartAxes = chartAxes,
                        showLabels = isPro
                    )
                )
            }.toList()
    }

    /**
     * This builder is used for the selected instrument's points, whose marker views always receive
     * showLabels = true.
     */
    fun buildBenchmarkPoints(
        metrics: List<GalvaLixAssetResponse>,
        assets: List<GalvaLixAssetResponse>,
        chartAxes: AxesModel,
    ): List<MarkerPoint> {
        return metrics.asSequence()
            .sortedWith(comparator = AssetXValueSortComparator())
            .map { asset ->
                MarkerPoint(
                    x = asset.x.value.toFloat(),
                    y = asset.y.value.toFloat(),
                    weight = chartPointRelativeWeightMapper.calculateXPosition(
                        assets = assets,
                        point = asset.r
                    ),
                    label = asset.symbol,
                    markerView = markerViewMapper.toChartRow(
                        asset = asset,
                        chartAxes = chartAxes,
                        showLabels = true
                    )
                )
            }.toList()
    }

    /**
     * Orders assets by their x value, comparing the same way as AssetXValueSortComparator.
     */
    class AssetXValueComparator : Comparator<GalvaLixAssetResponse> {
        override fun compare(
            a: GalvaLixAssetResponse,
            b: GalvaLixAssetResponse
        ): Int {
            return compareValues(a.x.value, b.x.value)
        }
    }

    class AssetXValueSortComparator : Comparator<GalvaLixAssetResponse> {
        override fun compare(
            a: GalvaLixAssetResponse,
            b: GalvaLixAssetResponse
        ): Int {
            return compareValues(a.x.value, b.x.value)
        }
    }
}
