package utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import app.core.AppBuildData
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time texts and the price blink of the chart screen.
 */
object DimensionUtils {

    /** A value the server sends as a term key (such as a broker's yes/no features), in the user's language; any other value as it is. */
    @JvmStatic
    fun formatValue(value: String, meta: MetaDataHelper): String =
        if (meta.terms?.containsKey(value) == true) meta.getTerm(value) else value

    /** A web view's user agent: the system's own (http.agent), followed by the app's ([AppBuildData.userAgent]) when [withAppAgent]. */
    @JvmStatic
    fun getUserAgent(withAppAgent: Boolean): String {
        val systemAgent = System.getProperty("http.agent").orEmpty()
        return if (withAppAgent) "$systemAgent ${AppBuildData().userAgent}".trim() else systemAgent
    }

    /** The time of day of [timeMillis], as hours, minutes and seconds. */
    @JvmStatic
    fun formatTime(timeMillis: Long): String = formatDate(timeMillis, "HH:mm:ss")

    /** [timeMillis] in the SimpleDateFormat [pattern], in the device's locale and time zone. */
    @JvmStatic
    fun formatDate(timeMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))

    /** Fades [view]'s background from [colorFrom] to [colorTo] over [durationMillis]. */
    @JvmStatic
    fun animateColor(view: View, colorFrom: Int, colorTo: Int, durationMillis: Int) {
        ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
            duration = durationMillis.toLong()
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
            start()
        }
    }
}
