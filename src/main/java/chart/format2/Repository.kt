/*
 * Formats Y-axis values as two-decimal numbers with a trailing dollar sign, and forces a comma
 * decimal separator when the layout is right-to-left.
 */
package chart.format2

import com.github.mikephil.charting_old.components.YAxis
import com.github.mikephil.charting_old.formatter.YAxisValueFormatter as DateFormatter
import app.edition2.LanguageSettings
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class Repository(private val languageManager: LanguageSettings) : DateFormatter{
    override fun getFormattedValue(value: Float, yAxis: YAxis?): String {
        val formatter: NumberFormat = when (languageManager.isRtlLayout()) {
            false -> DecimalFormat("#0.00")
            true -> DecimalFormat("#0.00", DecimalFormatSymbols().apply {
                decimalSeparator = ','
            })
            
        }
        // Example: 12.5f gives "12,50$" in RTL, and "12.50$" under a default locale using a dot
        // separator.
        return "${formatter.format(value.toDouble())}$"

    }
}
