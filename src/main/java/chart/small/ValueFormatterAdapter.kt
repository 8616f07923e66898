/*
 * Lets the chart library's Y axis use DecimalFormatter; the axis argument is ignored, so every
 * axis shares one precision and locale.
 */
package chart.small

import com.github.mikephil.charting_old.components.YAxis
import com.github.mikephil.charting_old.formatter.YAxisValueFormatter

/**
 * Адаптер, передающий форматирование значений оси в DecimalFormatter
 */
class ValueFormatterAdapter(
    private val chartValueFormatter: DecimalFormatter
) : YAxisValueFormatter {
    
    override fun getFormattedValue(value: Float, yAxis: YAxis?): String {
        return chartValueFormatter.formatValue(value)
    }
}
