/*
 * Action carrying the chosen chart TimeFrame; toString prints TimeFrameSelected(timeFrame=…)
 * instead of the backticked class name.
 */
package com.quaterex.investing.feature.pro.strategy.details.v2.model

import app.chart.state.TimeFrame

data class `Action$TimeFrameSelected`(val timeFrame: TimeFrame) : Action {
    override fun toString(): String = "TimeFrameSelected(timeFrame=$timeFrame)"
}
