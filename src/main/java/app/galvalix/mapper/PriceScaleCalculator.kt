package app.galvalix.mapper

import android.content.Context
import app.ids.ResourceIds
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetResponse
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixMetricResponse

internal class PriceScaleCalculator(
    private val appContext: Context,
) {

    /*
    Scales the point's value between the smallest and largest r metric of the assets
    into the padded line height.
    */
    fun calculateXPosition(
        assets: List<GalvaLixAssetResponse>,
        point: GalvaLixMetricResponse,
    ): Float {

        // With a height of 1000px: lineHeight 300, padding 50, usable 250. With r from 10 to 20
        // and a point of 15: 250/10*5 = 125, so the result is 175. Points at min and max give 50
        // and 300.
        val chartHeight = appContext.resources.getDimensionPixelSize(ResourceIds.pageLayoutId).toFloat()

        val lineHeight = chartHeight * 0.3f
        val paddingTopBottom = chartHeight * 0.05f
        val paddingChartHeight = lineHeight - paddingTopBottom

        // throws NoSuchElementException for an empty list
        val max = assets.maxOf { it.r.value }
        val min = assets.minOf { it.r.value }

        val maxMinDiff = max - min
        val maxMinDiffRatio = (point.value - min)

        // If all r values are equal, the division would produce Infinity, and 0 times that is NaN.
        // In that case lineHeight is returned instead.
        if (maxMinDiff == 0.0) {
            return lineHeight
        }

        val maxRange = paddingChartHeight / maxMinDiff

        val mutiplePadding = maxRange * maxMinDiffRatio

        return (paddingTopBottom + mutiplePadding).toFloat()
    }

}
