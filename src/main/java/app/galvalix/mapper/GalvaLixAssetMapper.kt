/*
 * Turns one asset response into chart marker data. Its x, y and r values are each formatted as
 * floats against the matching axis, the axis titles are copied, and the formatted r value becomes
 * the marker weight.
 */
package app.galvalix.mapper

import app.chart.peer.GalvaLixMarkerViewData
import app.galvalix.model.AxesModel
import chart.axis.AxisValueFormatter
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetResponse

internal class GalvaLixAssetMapper(
    private val axisValueFormatter: AxisValueFormatter,
) {

    fun toChartRow(
        asset: GalvaLixAssetResponse,
        chartAxes: AxesModel,
        showLabels: Boolean,
    ): GalvaLixMarkerViewData {

        val x = axisValueFormatter.formatAxisValue(asset.x.value.toFloat(), chartAxes.x)
        val y = axisValueFormatter.formatAxisValue(asset.y.value.toFloat(), chartAxes.y)
        val r = axisValueFormatter.formatAxisValue(asset.r.value.toFloat(), chartAxes.r)

        // When labels are hidden the ticker is shown as "?", while the asset name is still passed
        // through unchanged.
        val symbol = if (showLabels) asset.symbol else "?"

        return GalvaLixMarkerViewData(
            stockId = asset.pairId,
            stockTicker = symbol,
            stockName = asset.name,
            x = x,
            y = y,
            weight = r,
            xAxisTitle = chartAxes.x.title,
            yAxisTitle = chartAxes.y.title,
            weightTitle = chartAxes.r.title,
        )

    }

}
