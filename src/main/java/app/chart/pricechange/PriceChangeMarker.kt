/*
 * Shows a short-lived tooltip balloon anchored to a chart view with the chart model's percent
 * change, formatted by the PercentFormatter and colored by its sign from LanguageAxisStyle
 * resources. showPriceChange picks the color, builds the balloon through createMarker, shows it as
 * a drop-down from the view and schedules its dismissal.
 */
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

class PriceChangeMarker(
    private val backgroundColorFactory: LanguageAxisStyle,
    private val priceChangeMapper: PercentFormatter,
) {

    private fun createMarker(view: View, formattedValue: String, @ColorInt bgColor: Int): Balloon = with(view) {
        val builder = Balloon.Builder(context).apply {
        setArrowOrientation(ArrowOrientation.BOTTOM)
        setHeight(63)
        // Int.MIN_VALUE is the Balloon library's wrap-content width value, so the width follows
        // the text length.
        setWidth(Int.MIN_VALUE)
        setMarginBottom(-10)
        setArrowColor(bgColor)
        setBackgroundColor(bgColor)
        setArrowSize(18)
        Y0(Alignment.CENTER)
        setCornerRadius(4f)
        setAlpha(1f)
        // This may be null when the view has no lifecycle owner in its tree.
        setLifecycleOwner(findViewTreeLifecycleOwner())
        setFocusable(false)
        setText(formattedValue)
        setTextColor(ContextCompat.getColor(view.context, R.color.white))
        setBalloonAnimation(BalloonAnimation.FADE)
        setDismissWhenTouchOutside(true)
            setTextSize(14f)
            C1(14)
        D1(14)
        F1(1)
    }
        return builder.build()
    }

    fun showPriceChange(view: View, chartModel: ChartModel) {
        // A null percentChange shows nothing. Otherwise the sign picks the color: for example,
        // -2.5 gives languageColorRes, 1.2 gives alternateColorRes and exactly 0 gives
        // fixedColorRes.
        chartModel.percentChange?.let { percentChange ->
            val colorRes = when {
                percentChange < 0 -> backgroundColorFactory.languageColorRes
                percentChange > 0 -> backgroundColorFactory.alternateColorRes
                else -> backgroundColorFactory.fixedColorRes
            }

            val color = ContextCompat.getColor(view.context, colorRes)
            val balloon = createMarker(view, priceChangeMapper.formatPercent(percentChange), color)

            balloon.showAsDropDown(view)
            // The balloon closes after 3500 ms, or earlier on a touch outside it.
            balloon.dismissWithDelay(3500)
        }
    }

}
