package app.galvalix.mapper

import app.chart.peer.GalvaLixMarkerViewData
import app.galvalix.model.AxesModel
import chart.axis.AxisValueFormatter
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetResponse

internal class GalvaLixAssetMapper(
    private val axisValueFormatter: AxisValueFormatter,
) {

    /**
     * Each metric is formatted against its own axis (x, y and weight). The labels come from the
     * axes, not from the asset.
     */
    fun toChartRow(
        asset: GalvaLixAssetResponse,
        chartAxes: AxesModel,
        showLabels: Boolean,
    ): GalvaLixMarkerViewData {

        // The metric values are narrowed to Float before formatting.
        val x = axisValueFormatter.formatAxisValue(asset.x.value.toFloat(), chartAxes.xAxis)
        val y = axisValueFormatter.formatAxisValue(asset.y.value.toFloat(), chartAxes.yAxis)
        val r = axisValueFormatter.formatAxisValue(asset.r.value.toFloat(), chartAxes.weightAxis)

        // When labels are hidden, the symbol becomes "?", but pairId and name are still passed
        // through.
        val symbol = if (showLabels) asset.symbol else "?"

        return GalvaLixMarkerViewData(
            pairId = asset.pairId,
            symbol = symbol,
            name = asset.name,
            x = x,
            y = y,
            r = r,
            xLabel = chartAxes.xAxis.label,
            yLabel = chartAxes.yAxis.label,
            rLabel = chartAxes.weightAxis.label,
        )

    }

}
