/*
 * Turns a benchmark response into chart data. toChartData places the main asset before its
 * benchmarks. buildChartData then makes one point per asset, with x, y and weight values, through
 * buildAssetItems and buildMetricBox. It also asks four bound helpers for padded axis limits,
 * which they work out from the raw x and y values. toKeywordList works on its own, wrapping metric
 * entries without format or unit. The class keeps no state, so calls may come in any order.
 */
package app.lorrinex

import app.numberformat.NumberFormatType
import galvalix.model.GalvaLixAxisValue
import galvalix.model.GalvaLixChartData
import galvalix.model.GalvaLixChartPoint
import galvalix.model.GalvaLixMetric
import galvalix.model.GalvaLixMetricsData
import galvalix.response.GalvaLixAssetResponse
import galvalix.response.GalvaLixBenchmarkResponse
import galvalix.response.GalvaLixMetricMetaResponse
import galvalix.response.GalvaLixMetricResponse
import galvalix.response.GalvaLixMetricsResponse
import kotlin.math.abs

class AssetBoundsMapper {

    /**
     * If every x is zero, or the list is empty, this returns 1 before minOf can run. Otherwise it
     * pads the largest x by half the spread: for xs 2 and 6 the spread is 4, so the result is 8.
     */
    private fun upperXBound(assets: List<GalvaLixAssetResponse>): Float {
        val nonZero = assets.any { it.x.value != 0.0 }
        if (!nonZero) return 1F
        val minimum = assets.minOf { it.x.value }
        val maximum = assets.maxOf { it.x.value }
        val threshold = abs(maximum - minimum) * 0.5
        // When all x share one value v, the spread is zero, and this returns the larger of 0 and
        // 2v: v = 3 gives 6, while v = -3 gives 0. As a result, the axis always reaches 0.
        return if (threshold == 0.0) maxOf(
            (minimum - minimum).toFloat(),
            (maximum + maximum).toFloat()
        ) else (maximum + threshold).toFloat()
    }

    /**
     * This is the y counterpart of upperXBound; swapping the maxOf arguments does not change the
     * result, so v = 3 gives 6.
     */
    private fun upperYBound(assets: List<GalvaLixAssetResponse>): Float {
        val nonZero = assets.any { it.y.value != 0.0 }
        if (!nonZero) return 1F
        val minimum = assets.minOf { it.y.value }
        val maximum = assets.maxOf { it.y.value }
        val threshold = abs(maximum - minimum) * 0.5
        return if (threshold == 0.0) maxOf(
            (maximum + maximum).toFloat(),
            (minimum - minimum).toFloat()
        ) else (maximum + threshold).toFloat()
    }

    /**
     * This mirrors upperXBound downward, returning -1 for all-zero x. For xs 2 and 6 it gives 2 -
     * 2 = 0, and for a single shared x of -3 it gives the smaller of 0 and -6, which is -6.
     */
    private fun lowerXBound(assets: List<GalvaLixAssetResponse>): Float {
        val nonZero = assets.any { it.x.value != 0.0 }
        if (!nonZero) return -1F
        val minimum = assets.minOf { it.x.value }
        val maximum = assets.maxOf { it.x.value }
        val threshold = abs(maximum - minimum) * 0.5
        return if (threshold == 0.0) minOf(
            (minimum - minimum).toFloat(),
            (maximum + maximum).toFloat()
        ) else (minimum - threshold).toFloat()
    }

    /**
     * This is the y counterpart of lowerXBound, with the same results for the same values.
     */
    private fun lowerYBound(assets: List<GalvaLixAssetResponse>): Float {
        val nonZero = assets.any { it.y.value != 0.0 }
        if (!nonZero) return -1F
        val minimum = assets.minOf { it.y.value }
        val maximum = assets.maxOf { it.y.value }
        val threshold = abs(maximum - minimum) * 0.5
        return if (threshold == 0.0) minOf(
            (maximum + maximum).toFloat(),
            (minimum - minimum).toFloat()
        ) else (minimum - threshold).toFloat()
    }

    /**
     * Builds one axis value from a metric value, converted to Float, and its meta. The unit comes
     * from the value, while the name and format come from the meta, which also picks the
     * NumberFormatType.
     */
    private fun buildMetricBox(
        metric: GalvaLixMetricResponse,
        meta: GalvaLixMetricMetaResponse
    ) = GalvaLixAxisValue(
        value = metric.value.toFloat(),
        unit = metric.unit,
        name = GalvaLixMetric(
            apiKey = meta.name,
            format = meta.format,
            unit = metric.unit
        ),
        formatType = NumberFormatType.fromApiKey(meta.format)
    )


    /**
     * Makes one chart point per asset, in list order, converting pairId to Long and mapping the r
     * metric to weight.
     */
    private fun buildAssetItems(
        assets: List<GalvaLixAssetResponse>,
        x: GalvaLixMetricMetaResponse,
        y: GalvaLixMetricMetaResponse,
        r: GalvaLixMetricMetaResponse,
    ): List<GalvaLixChartPoint> = assets.map {
        GalvaLixChartPoint(
            instrumentId = it.pairId.toLong(),
            name = it.name,
            symbol = it.symbol,
            x = buildMetricBox(it.x, x),
            y = buildMetricBox(it.y, y),
            weight = buildMetricBox(it.r, r)
        )
    }

    private fun buildChartData(
        assets: List<GalvaLixAssetResponse>,
        x: GalvaLixMetricMetaResponse,
        y: GalvaLixMetricMetaResponse,
        r: GalvaLixMetricMetaResponse,
    ): GalvaLixChartData {
        val items = buildAssetItems(assets, x, y, r)

        // The bounds come from the raw assets, while the axis metrics take their units from
        // items[0]. Because of this, the list must not be empty, and its first asset labels all
        // three axes.
        return GalvaLixChartData(
            lowerXBound(assets),
            upperXBound(assets),
            lowerYBound(assets),
            upperYBound(assets),
            items,
            GalvaLixMetric(x.name, x.format, items[0].x.unit),
            GalvaLixMetric(y.name, y.format, items[0].y.unit),
            GalvaLixMetric(r.name, r.format, items[0].weight.unit),
        )
    }

    /**
     * require throws IllegalArgumentException when there are no benchmarks. Putting the asset
     * first makes it items[0], so its units label the axes.
     */
    fun toChartData(response: GalvaLixBenchmarkResponse): GalvaLixChartData {
        require(response.benchmarks.isNotEmpty())
        val assets = listOf(response.asset) + response.benchmarks
        return buildChartData(assets, response.x, response.y, response.r)
    }

    fun toKeywordList(response: GalvaLixMetricsResponse): GalvaLixMetricsData {
        // Each entry of metrics becomes a metric with a null format and a null unit.
        val items = response.metrics.map { GalvaLixMetric(it, null, null) }
        return GalvaLixMetricsData(
            metrics = items
        )
    }


}
