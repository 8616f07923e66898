package app.chart.pricechange

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.Alignment
import com.quaterex.investing.R
import app.charts.LanguageAxisStyle
import app.chart.state.ChartModel
import app.chart2.PercentFormatter

/**
 * Shows the formatted percent change as a marker anchored to a chart view.
 */
class PriceChangeMarker(
    private val backgroundColorFactory: LanguageAxisStyle,
    private val priceChangeMapper: PercentFormatter,
) {

    /**
     * A new marker is built on every call, so nothing carries over between showings.
     */
    private fun createMarker(view: View, formattedValue: String, @ColorInt bgColor: Int): Balloon = with(view) {
        val builder = Balloon.Builder(context).apply {
        Z0(ArrowOrientation.BOTTOM)
        n1(63)
        L1(Int.MIN_VALUE)
        t1(-10)
        W0(bgColor)
        e1(bgColor)
        c1(18)
        Y0(Alignment.CENTER)
        h1(4f)
        U0(1f)
        s1(findViewTreeLifecycleOwner())
        m1(false)
        G1(formattedValue)
        H1(ContextCompat.getColor(view.context, R.color.white))
        g1(BalloonAnimation.FADE)
        k1(true)
            K1(14f)
            C1(14)
        D1(14)
        F1(1)
    }
        return builder.a()
    }

    fun showPriceChange(view: View, chartModel: ChartModel) {
        // A null percentChange shows nothing at all.
        chartModel.percentChange?.let { percentChange ->
            val colorRes = when {
                percentChange < 0 -> backgroundColorFactory.languageColorRes
                percentChange > 0 -> backgroundColorFactory.alternateColorRes
                else -> backgroundColorFactory.fixedColorRes
            }

            val color = ContextCompat.getColor(view.context, colorRes)
            val balloon = createMarker(view, priceChangeMapper.formatPercent(percentChange), color)

            balloon.K0(view)
            balloon.D(3500)
        }
    }

}
