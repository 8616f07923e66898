/*
 * An empty BubbleChart subclass whose @JvmOverloads constructor lets layouts inflate it.
 */
package com.quaterex.investing.service.chartview

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BubbleChart

class GalvaLixBubbleChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
): BubbleChart(context, attrs) {


}
