/*
 * Sets up a LineChart subclass for economic event history, all in the constructor: a bordered
 * chart on a background resource with the legend, description and left axis hidden, scaling and
 * pinch zoom off while touch and dragging stay on, an x-axis along the bottom and a right y-axis
 * with grid lines, both sharing the same axis line and label colors.
 */
package com.quaterex.investing.service.chartview.economicevent

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.quaterex.investing.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

class EconomicEventChart(
    context: Context,
    attrs: AttributeSet?
) : LineChart(context, attrs) {

    init {
        setBorderColor(ContextCompat.getColor(context, R.color.table_text_color))

        setDrawBorders(true)
        axisLeft.isEnabled = false

        legend.isEnabled = false
        description.text = ""

        setScaleEnabled(false)
        setDragEnabled(true)
        setPinchZoom(false)
        setTouchEnabled(true)
        setBackgroundResource(R.color.border)

        val xAxis = xAxis
        with(xAxis) {
            axisLineColor = ContextCompat.getColor(context, R.color.table_text_color)
            textColor = ContextCompat.getColor(context, R.color.inv_gray_color)
            textSize = 10f
            position = XAxis.XAxisPosition.BOTTOM
            isEnabled = true
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setAvoidFirstLastClipping(true)
            // A granularity of 1 keeps x labels at least one unit apart, so whole-number x values,
            // which the marker view reads as list indices, are not labelled twice.
            granularity = 1f
            isGranularityEnabled = true
        }

        axisLeft.isEnabled = false

        with(axisRight) {
            isEnabled = true
            axisLineColor = ContextCompat.getColor(context, R.color.table_text_color)
            textColor = ContextCompat.getColor(context, R.color.inv_gray_color)
            gridColor = ContextCompat.getColor(context, R.color.light_gray)
            textSize = 10f

            // width is given in dp and converted to pixels by the axis
            gridLineWidth = 1f

            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }
    }
}
