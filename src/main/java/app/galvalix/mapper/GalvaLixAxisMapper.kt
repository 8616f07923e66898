/*
 * Builds the three chart axes from a metric response and the asset values plotted on them. Titles
 * come from a string lookup keyed by the metric name with a fixed prefix, and the unit comes from
 * the first asset. The x and y ranges are computed from the spread of the asset values, while the
 * weight axis gets a fixed 0..0 range. Assets and benchmark responses go through the same
 * builders, so both chart kinds share one scaling rule.
 */
package app.galvalix.mapper

import app.galvalix.model.AxesModel
import app.galvalix.model.AxisModel
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetResponse
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetsResponse
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixBenchmarkResponse
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixMetricMetaResponse
import common.experiments.StringResourceProvider
import kotlin.math.abs

internal class GalvaLixAxisMapper(
    private val metadata: StringResourceProvider,
) {

    // Axis bounds are padded by half of the value span; without any non-zero value the range is -1..1.
    private fun xAxisMax(assets: List<GalvaLixAssetResponse>): Float =
        assets.firstNotNullOfOrNull { weight -> weight.x.value.takeIf { it != 0.0 } }
            ?.let {
                // This runs only when some x value is non-zero, so the list is non-empty and minOf
                // and maxOf cannot throw. For example, values 2 and 6 give a diff of 2, so the max
                // is 8.
                val min = assets.minOf { asset -> asset.x.value }
                val max = assets.maxOf { asset -> asset.x.value }
                val diff = abs(max - min) * 0.5
                if (diff != 0.0) {
                    max + diff
                } else {
                    // All x values are equal here. For 3 and 3 the result is max(0, 6) = 6, and
                    // for -3 and -3 it is max(0, -6) = 0, so zero stays inside the range.
                    listOf(min - min, max + max).maxOf { it }
                }
            }?.toFloat() ?: 1f

    private fun yAxisMax(assets: List<GalvaLixAssetResponse>): Float =
        assets.firstNotNullOfOrNull { weight -> weight.y.value.takeIf { it != 0.0 } }
            ?.let {
                val min = assets.minOf { asset -> asset.y.value }
                val max = assets.maxOf { asset -> asset.y.value }
                val diff = abs(max - min) * 0.5
                if (diff != 0.0) {
                    max + diff
                } else {
                    // This is the same equal-values case as on the x axis with the list order
                    // swapped, which does not change the maximum.
                    listOf(max + max, min - min).maxOf { it }
                }
            }?.toFloat() ?: 1f

    private fun xAxisMin(assets: List<GalvaLixAssetResponse>): Float =
        assets.firstNotNullOfOrNull { weight -> weight.x.value.takeIf { it != 0.0 } }
            ?.let {
                val min = assets.minOf { asset -> asset.x.value }
                val max = assets.maxOf { asset -> asset.x.value }
                val diff = abs(max - min) * 0.5
                if (diff != 0.0) {
                    // With values 2 and 6, a diff of 2 gives a lower bound of 0.
                    min - diff
                } else {
                    // Equal values give min(0, 2 × value), which is 0 for positive values and
                    // twice the value for negative ones; for example, -3 gives -6.
                    listOf(min - min, max + max).minOf { it }
                }
            }?.toFloat() ?: -1f

    private fun yAxisMin(assets: List<GalvaLixAssetResponse>): Float =
        assets.firstNotNullOfOrNull { weight -> weight.y.value.takeIf { it != 0.0 } }
            ?.let {
                val min = assets.minOf { asset -> asset.y.value }
                val max = assets.maxOf { asset -> asset.y.value }
                val diff = abs(max - min) * 0.5
                if (diff != 0.0) {
                    min - diff
                } else {
                    listOf(max + max, min - min).minOf { it }
                }
            }?.toFloat() ?: -1f

    fun buildAssetsAxes(
        response: GalvaLixAssetsResponse,
        assets: List<GalvaLixAssetResponse>
    ): AxesModel {
        // The axes use the response's own x, y and r metric descriptions, while the ranges come
        // from the passed asset list.
        return AxesModel(
            x = buildXAxis(assets = assets, response = response.x),
            y = buildYAxis(assets = assets, response = response.y),
            r = buildEmptyAxis(assets = assets, response = response.r),
        )
    }

    fun buildBenchmarkAxes(
        response: GalvaLixBenchmarkResponse,
        assets: List<GalvaLixAssetResponse>
    ): AxesModel {
        return AxesModel(
            x = buildXAxis(assets = assets, response = response.x),
            y = buildYAxis(assets = assets, response = response.y),
            r = buildEmptyAxis(assets = assets, response = response.r),
        )
    }

    /**
     * The weight axis carries a title, format and unit but a fixed 0..0 range; the point weights
     * are computed separately by the point mapper.
     */
    fun buildEmptyAxis(
        response: GalvaLixMetricMetaResponse,
        assets: List<GalvaLixAssetResponse>
    ): AxisModel = AxisModel(
        apiKey = response.name,
        title = metadata.getStringByKey(key = "_bribevo_${response.name}"),
        min = 0f,
        max = 0f,
        format = response.format,
        unit = assets.firstOrNull()?.r?.unit.orEmpty()
    )

    /**
     * The bounds are computed independently by xAxisMin and xAxisMax, and each of them scans the
     * assets again.
     */
    fun buildXAxis(
        response: GalvaLixMetricMetaResponse,
        assets: List<GalvaLixAssetResponse>
    ): AxisModel = AxisModel(
        apiKey = response.name,
        title = metadata.getStringByKey(key = "_bribevo_${response.name}"),
        min = xAxisMin(assets = assets),
        max = xAxisMax(assets = assets),
        format = response.format,
        unit = assets.firstOrNull()?.x?.unit.orEmpty(),
    )

    fun buildYAxis(
        response: GalvaLixMetricMetaResponse,
        assets: List<GalvaLixAssetResponse>
    ): AxisModel = AxisModel(
        apiKey = response.name,
        title = metadata.getStringByKey(key = "_bribevo_${response.name}"),
        min = yAxisMin(assets = assets),
        max = yAxisMax(assets = assets),
        format = response.format,
        unit = assets.firstOrNull()?.y?.unit.orEmpty(),
    )
}
