/*
 * Builds horizontal LimitLine objects for a chart. One is a dashed, colored line labelled with its
 * value. The other is an invisible placeholder with an empty label. Both return null when no
 * Context is passed.
 */
package app.charts

import com.github.mikephil.charting_old.components.LimitLine
import android.content.Context
import androidx.core.content.ContextCompat
import app.edition2.LanguageSettings
import com.quaterex.investing.R
import chart.small.DecimalFormatter

class LimitLineFactory(private val languageManager: LanguageSettings) {
    fun createLimitLine(limitValue: Float, decimalPrecision: Int, context: Context?): LimitLine? {
        // Color lookup needs a Context, so without one no line is built.
        context ?: return null
        return LimitLine(limitValue, null).apply {
            setLineWidth(0.5f)
            enableDashedLine(4f, 4f, 0f)
            setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP)
            setTextSize(10.0f)
            // The label is built the same way as the chart factories' axis formatter, so a limit
            // of 1.5 with precision 2 reads like the axis labels do.
            setLabel(DecimalFormatter(decimalPrecision, languageManager.getLocale()).formatValue(limitValue))
            setLineColor(ContextCompat.getColor(context, R.color.limitLine))
        }
    }

    fun createEmptyLimitLine(limitValue: Float, context: Context?): LimitLine? {
        context ?: return null
        return LimitLine(limitValue, null).apply {
            setLineWidth(0.5f)
            // Zero dash and gap lengths, together with the transparent line color and empty label,
            // leave nothing visible at the limit value.
            enableDashedLine(0f, 0f, 0f)
            setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP)
            setTextSize(10.0f)
            setLabel("")
            setLineColor(android.graphics.Color.TRANSPARENT)
            // fully transparent
            setLabelBackgroundColor("#00ffffff")
        }
    }
}
