/*
 * Builds a line chart from a StockChartStyle that cannot be touched, with its look fixed once at
 * construction. A custom StockLineChartRenderer draws the data, and the right Y axis uses a
 * ChartAxisRenderer, a label formatter and the style's colors. The X axis uses the same label
 * color, line color and text size.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.ui.chart

import android.content.Context

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Utils

import unnamed.AxisLabelFormatter
import unnamed.ChartAxisRenderer
import unnamed.StockChartStyle
import unnamed.StockLineChartRenderer

public class AndroidStockLineChart(
	config: StockChartStyle,
	context: Context
) : LineChart(context) {

	/**
	 * Property initializers and init blocks run in source order, so this renderer already exists
	 * when init passes it to setRenderer.
	 */
	private val renderer = StockLineChartRenderer(this, mAnimator, mViewPortHandler, resources.displayMetrics,
		config)

	init {
		minOffset = 0f
		setTouchEnabled(false)

		description.a = false
		legend.a = false

		axisLeft.a = false

		setRenderer(renderer)

		axisRight.t = false
		axisRight.j(0f)
		axisRight.f = -1
		axisRight.g = AxisLabelFormatter(0)
		// axis labels color
		axisRight.f = config.axisStyle.labelColor
		// axis labels size
		axisRight.a(10f)
		axisRight.j = config.axisStyle.lineColor
		// Line widths and offsets are set in dp and converted to pixels, so they scale with screen
		// density.
		axisRight.k = Utils.convertDpToPixel(1f)

		// The new right-axis renderer is built on the chart's own right-axis transformer and
		// viewport, so its labels line up with the plotted data.
		setRendererRightYAxis(
			ChartAxisRenderer(
				3,
				getTransformer(YAxis.AxisDependency.RIGHT),
				viewPortHandler,
				axisRight
			)
		)

		axisRight.b = Utils.convertDpToPixel(8f)
		axisRight.I = false

		xAxis.f = config.axisStyle.labelColor
		// axis labels size
		xAxis.a(10f)
		xAxis.L = 2
		xAxis.t = false
		xAxis.c = Utils.convertDpToPixel(6f)
		xAxis.j = config.axisStyle.lineColor
		xAxis.k = Utils.convertDpToPixel(1f)
		xAxis.l(4, false)
		xAxis.w = true
	}
}
