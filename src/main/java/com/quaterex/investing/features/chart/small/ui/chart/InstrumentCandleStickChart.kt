/*
 * Candlestick chart that hands every touch event to a ChartTouchHandler. The handler is given the
 * chart itself, its axis getter and a route back to the base chart's own dispatch, and it stores
 * the alert-icon click listener.
 */
package com.quaterex.investing.features.chart.small.ui.chart

import android.content.Context
import android.view.MotionEvent
import com.github.mikephil.charting.charts.CandleStickChart
import kotlin.Unit
import unnamed.ChartTouchHandler

class InstrumentCandleStickChart(context: Context) : CandleStickChart(context) {

    var onIconAlertClicked: ((Float) -> Unit)?
        get() = touchHandler.onIconAlertClicked
        set(value) {
            touchHandler.onIconAlertClicked = value
        }
    private val touchHandler = ChartTouchHandler(
        { this },
        getAxisCallback = ::getAxis
    )

    override fun dispatchTouchEvent(event: MotionEvent) =
        touchHandler.dispatch(event) { callSuperDispatchTouchEvent(it) }

    private fun callSuperDispatchTouchEvent(event: MotionEvent) = super.dispatchTouchEvent(event)
}
