package app.core

import app.edition2.LanguageSettings
import app.util3.TimeProvider
import common.experiments.StringResourceProvider
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The quote rows' time or date rule: only a timestamp of today shows its clock time. */
class TimeFormatterTest {

    @Test
    fun aQuoteOfTheSameDayOfMonthLongAgoShowsItsDate() {
        val formatter = TimeFormatter(
            object : StringResourceProvider {
                override fun getStringByKey(key: String) = key
                override fun getStringOrDefault(key: String, defaultValue: String) = defaultValue
                override fun getStringById(resId: Int) = ""
            },
            TimeProvider(),
            // This rule formats in the default locale and reads no language setting.
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LanguageSettings::class.java)) { _, _, _ -> null } as LanguageSettings,
        )
        // A year ago: the same day of the month, as a quote that has not traded since.
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        assertEquals(formatter.formatWithDefaultLocale(yearAgo, "dd/MM"), formatter.formatTimeOrDate(yearAgo))
    }
}
