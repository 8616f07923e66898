package app.charts

import QT.d_2
import android.content.Context
import androidx.core.content.ContextCompat
import app.edition2.LanguageSettings
import com.quaterex.investing.R
import chart.small.DecimalFormatter

class LimitLineFactory(private val languageManager: LanguageSettings) {
    /**
     * Returns null without a context, because the color is resolved from it.
     */
    fun createLimitLine(limitValue: Float, decimalPrecision: Int, context: Context?): d_2? {
        context ?: return null
        val limitLine = d_2(limitValue, null).apply {
            x(0.5f)
            k(4f, 4f, 0f)
            v(d_2.a_2.LEFT_TOP)
            i(10.0f)
            // The label is limitValue formatted with decimalPrecision in the current locale.
            u(DecimalFormatter(decimalPrecision, languageManager.locale).format3(limitValue))
            w(ContextCompat.getColor(context, R.color.limitLine))
        }
        return limitLine
    }

    /**
     * Uses the same placement as createLimitLine but has an empty label and a fully transparent
     * color, so nothing shows at limitValue.
     */
    fun createEmptyLimitLine(limitValue: Float, context: Context?): d_2? {
        context ?: return null
        val limitLine = d_2(limitValue, null).apply {
            x(0.5f)
            k(0f, 0f, 0f)
            v(d_2.a_2.LEFT_TOP)
            i(10.0f)
            u("")
            w(ContextCompat.getColor(context, R.color.xAxisLine))
            // fully transparent
            t("#00ffffff")
        }
        return limitLine
    }
}
