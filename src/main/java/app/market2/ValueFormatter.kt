/*
 * Turns raw calendar-event fields into display text and resource ids. Dates and times arrive as
 * epoch seconds, are converted to milliseconds and are formatted in the locale from the language
 * settings. Missing values become "-", and extra qualifiers are appended in parentheses. All date
 * formatting goes through one private helper that swallows any formatting error.
 */
package app.market2

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import app.edition2.LanguageSettings
import app.icons.ResourceIds
import app.search.strings.LocalizedStrings
import app.util3.TimeProvider
import common.experiments.StringResourceProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class ValueFormatter(
    private val context: Context,
    private val metaDataHelper: StringResourceProvider,
    private val languageManager: LanguageSettings,
    private val dateTimeProvider: TimeProvider
) {

    /**
     * Asks the platform for the locale's best ordering of the pattern's fields, so "EEE dd/MM" may
     * be rearranged per locale. Any exception yields "-".
     */
    private fun formatWithBestPattern(timestampMillis: Long, pattern: String): String =
        try {
            val bestPattern = DateFormat.getBestDateTimePattern(languageManager.getLocale(), pattern)
            val simpleDateFormat = SimpleDateFormat(bestPattern, languageManager.getLocale())
            simpleDateFormat.format(Date(timestampMillis))
        } catch (e: Exception) {
            "-"
        }

    // Colors in this list count as defaults and are dropped
    fun nullIfDefaultColor(color: String?) =
        if (color in listOf("8c9093", "c2c1c2", "#8c9093", "#c2c1c2", "333333", "#333333")) null else color

    /**
     * Treats each non-null entry as a string key and appends its resolved text as " (text)". Keys
     * that resolve to empty add nothing, so "CPI" with a key resolving to "YoY" gives "CPI (YoY)".
     */
    fun appendDefines(mainText: String?, vararg additionalDefines: String?): String {
        if (mainText == null) return ""
        var result: String = mainText
        additionalDefines.filterNotNull().forEach { define ->
            val secondary = metaDataHelper.getStringOrDefault(define, "")
            result += if (secondary.isNotEmpty()) " (${secondary})" else ""
        }
        return result
    }

    /**
     * Works like appendDefines but appends the texts themselves, skipping null or empty ones.
     */
    fun appendTexts(mainText: String?, vararg additionalTexts: String?): String {
        if (mainText == null) return ""
        var result: String = mainText
        additionalTexts.forEach { text ->
            result += if (!text.isNullOrEmpty()) " ($text)" else ""
        }
        return result
    }

    /**
     * Either side that is null or empty shows as "-", so (null, "2.1%") gives "- / 2.1%".
     */
    fun formatValueAndForecast(value: String?, forecast: String?) =
        (if (value.isNullOrEmpty()) "-" else value) + " / " + if (forecast.isNullOrEmpty()) "-" else forecast

    /**
     * The input is epoch seconds despite the lambda's name. Today shows the localized "today"
     * string, and other days show a weekday with day/month.
     */
    fun formatRelativeDate(timestampSeconds: Long?): String =
        timestampSeconds?.let { timestampMilis ->
            val timestampMilisBySeconds = TimeUnit.MILLISECONDS.convert(timestampMilis, TimeUnit.SECONDS)

            if (DateUtils.isToday(timestampMilisBySeconds)) metaDataHelper.getStringByKey(LocalizedStrings.today.define)
            else formatWithBestPattern(timestampMilisBySeconds, "EEE dd/MM")

        } ?: "-"

    /**
     * Preliminary wins when both flags are "Yes". Matching is exact and case-sensitive.
     */
    fun resolveStatusBadge(isSpeech: String?, isPerliminary: String?): Int? =
        when {
            isPerliminary == "Yes" -> ResourceIds.preliminaryBadge
            isSpeech == "Yes" -> ResourceIds.speechBadge
            else -> null
        }

    /**
     * Looks up a drawable named "d" plus the name; getIdentifier returns 0 when none exists. Null
     * or empty names, or null resources, give the placeholder.
     */
    fun getDrawableResId(name: String?): Int =
        context.resources?.let {
            if (name.isNullOrEmpty()) ResourceIds.placeholder
            else it.getIdentifier("d$name", "drawable", context.packageName)
        } ?: ResourceIds.placeholder

    fun isTodayOrLater(timestampSeconds: Long?): Boolean {
        // A null timestamp becomes 0, the epoch, which is neither today nor after now, so null
        // yields false.
        val ts = timestampSeconds ?: 0L
        val timestamp = TimeUnit.MILLISECONDS.convert(ts, TimeUnit.SECONDS)
        return DateUtils.isToday(timestamp) || timestamp > dateTimeProvider.getCurrentTimeMillis()
    }

    /**
     * Converts seconds to milliseconds and formats hours and minutes; null gives "-".
     */
    fun formatTimeOfDay(timestampSeconds: Long?): String =
        timestampSeconds?.let { timestampMilis ->
            formatWithBestPattern(TimeUnit.MILLISECONDS.convert(timestampMilis, TimeUnit.SECONDS), "H:mm")
        } ?: "-"
}
