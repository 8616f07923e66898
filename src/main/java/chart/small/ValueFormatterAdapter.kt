package chart.small

import QT.f_2
import ST.i_2

/**
 * Адаптер, передающий форматирование значений оси в DecimalFormatter
 */
class ValueFormatterAdapter(
    private val chartValueFormatter: DecimalFormatter
) : i_2 {
    
    /**
     * Ignores the axis argument, so every axis is formatted identically.
     */
    override fun b(value: Float, yAxis: f_2?): String {
        return chartValueFormatter.formatValue(value)
    }
}
