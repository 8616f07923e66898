/*
 * Turns timestamps and durations into display strings, using the LanguageSettings locale unless a
 * locale is passed. formatRelativeOrDate is the main path. It formats the timestamp, then parses
 * that text and the current time back through the same format. elapsedTimeString splits the gap
 * into days, hours, minutes and seconds, and relativeTimeString picks a localized "ago" text from
 * metaData. When no text fits, a language-specific short date is returned. Each call builds its
 * own SimpleDateFormat, and the class keeps no mutable state.
 */
package app.core

import android.annotation.SuppressLint
import app.edition2.Language
import app.edition2.LanguageSettings
import logging.Logger
import app.util3.TimeProvider
import common.experiments.StringResourceProvider as MetaData
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeFormatter(
    private val metaData: MetaData,
    private val dateTimeProvider: TimeProvider,
    private val languageManager: LanguageSettings
) {

    /**
     * Maps each Arabic-Indic (U+0660–U+0669) and extended Arabic-Indic (U+06F0–U+06F9) digit to
     * its ASCII digit and copies every other character, so the length is kept. Example: code 1637
     * minus 1584 gives 53, which is '5'.
     */
    private fun toAsciiDigits(number: String): String {
        return try {
            val builder = CharArray(number.length)

            for (i in number.indices) {
                val c = number[i]
                val code = c.code

                builder[i] = when (code) {
                    in 1632..1641 -> (code - 1584).toChar() // Arabic-Indic → ASCII
                    in 1776..1785 -> (code - 1728).toChar() // Extended Arabic-Indic → ASCII
                    else -> c
                }
            }

            String(builder)

        } catch (e: Exception) {
            Logger.error(e)
            number
        }
    }

    /**
     * Returns a relative text only for gaps under one day, because every branch requires
     * elapsedDays to be 0. Branches are tried in order, so 1 hour 30 minutes stops at the one-hour
     * branch.
     */
    private fun relativeTimeString(
        elapsedDays: Long,
        elapsedHours: Long,
        elapsedMinutes: Long,
        elapsedSeconds: Long
    ): String? {

        return when {

            // Just now (0–59 sec)
            elapsedDays == 0L &&
                    elapsedHours == 0L &&
                    elapsedMinutes == 0L &&
                    elapsedSeconds in 0..59L -> {

                val str = metaData.getStringById(ResourceKeys.just_now)

                // Each branch accepts its string only when it is non-empty, contains no underscore
                // and passes a comparison against a literal key name. A rejected string makes the
                // branch return null, so formatRelativeOrDate falls back to a short date.
                if (
                    str.isNotEmpty() &&
                    !str.contains("_") &&
                    metaData.getStringById(ResourceKeys.minute_ago) != "just_now"
                ) {
                    metaData.getStringById(ResourceKeys.just_now)
                } else null
            }

            // 1 minute ago
            elapsedDays == 0L &&
                    elapsedHours == 0L &&
                    elapsedMinutes == 1L -> {

                val str = metaData.getStringById(ResourceKeys.minute_ago)

                if (
                    str.isNotEmpty() &&
                    !str.contains("_") &&
                    metaData.getStringById(ResourceKeys.minute_ago) != "minute_ago"
                ) {
                    metaData.getStringById(ResourceKeys.minute_ago)
                } else null
            }

            // X minutes ago
            elapsedDays == 0L &&
                    elapsedHours == 0L &&
                    elapsedMinutes > 1L &&
                    elapsedMinutes <= 59L -> {

                val str = metaData.getStringById(ResourceKeys.x_minutes_ago)

                if (
                    str.isNotEmpty() &&
                    !str.contains("_") &&
                    metaData.getStringById(ResourceKeys.x_minutes_ago) != "x_minutes_ago"
                ) {
                    // The %x% placeholder receives the count, so 7 elapsed minutes put "7" in its
                    // place.
                    str.replace("%x%", elapsedMinutes.toString())
                } else null
            }

            // 1 hour ago
            elapsedDays == 0L &&
                    elapsedHours == 1L -> {

                val str = metaData.getStringById(ResourceKeys.hour_ago)

                if (
                    str.isNotEmpty() &&
                    !str.contains("_") &&
                    metaData.getStringById(ResourceKeys.minute_ago) != "hour_ago"
                ) {
                    metaData.getStringById(ResourceKeys.hour_ago)
                } else null
            }

            // X hours ago
            (elapsedDays == 0L && elapsedHours > 1L && elapsedHours <= 23L) ||
                    (elapsedDays == 0L &&
                            elapsedHours in 2..23L &&
                            elapsedMinutes in 0..59L) -> {

                val str = metaData.getStringById(ResourceKeys.x_hours_ago)

                if (
                    str.isNotEmpty() &&
                    !str.contains("_") &&
                    metaData.getStringById(ResourceKeys.x_hours_ago) != "x_hours_ago"
                ) {
                    str.replace("%x%", elapsedHours.toString())
                } else null
            }

            else -> null
        }
    }

    /**
     * Splits endDate minus startDate into whole days, then hours, minutes and seconds of each
     * remainder, all truncated. Example: 5,430,000 ms gives 0 days, 1 hour, 30 minutes and 30
     * seconds, which lands in the one-hour branch. A gap more than a second below zero gives
     * negative parts that match no branch, so a future time yields null.
     */
    private fun elapsedTimeString(startDate: Date, endDate: Date): String? {

        val elapsed = endDate.time - startDate.time

        val fadeSeconds = 60L
        // These are milliseconds per day, per hour and per minute: 86,400,000, 3,600,000 and
        // 60,000.
        val days = (fadeSeconds * 1000L * fadeSeconds * 24)
        val fadeHours = (fadeSeconds * 1000L * fadeSeconds)
        val fadeMinutes = (1000L * fadeSeconds)


        val elapsedDays = elapsed / days

        val remainingAfterDays = elapsed % days

        val elapsedHours = remainingAfterDays / fadeHours

        val remainingAfterHours = remainingAfterDays % fadeHours

        val elapsedMinutes = remainingAfterHours / fadeMinutes

        val remainingAfterMinutes = remainingAfterHours % fadeMinutes

        val elapsedSeconds = remainingAfterMinutes % fadeMinutes / 1000

        return relativeTimeString(
            elapsedDays,
            elapsedHours,
            elapsedMinutes,
            elapsedSeconds
        )
    }

    /**
     * Parses input with fromPattern and rewrites it with toPattern, both in
     * Language.resolveUserLocale(). Any failure, including a parse mismatch, returns null.
     */
    fun reformatDate(
        input: String,
        fromPattern: String,

        toPattern: String
    ): String? {

        return try {
            @SuppressLint("SimpleDateFormat") val inputFormat =
                SimpleDateFormat(fromPattern, Language.resolveUserLocale())

            @SuppressLint("SimpleDateFormat") val outputFormat =
                SimpleDateFormat(toPattern, Language.resolveUserLocale())

            val date = inputFormat.parse(input)
            date?.let { outputFormat.format(it) }

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Format timestamp to date string
     */
    fun formatBestPattern(timestampMillis: Long, pattern: String, locale: Locale = languageManager.getLocale()): String {
        // getBestDateTimePattern turns the skeleton in pattern into the locale's own field order
        // and separators. "-" is returned when that step or the formatting throws.
        var format = "-"
        try {
            val bestDateTimePattern = android.text.format.DateFormat.getBestDateTimePattern(locale, pattern)
            val sdf = SimpleDateFormat(bestDateTimePattern, locale)
            format = sdf.format(Date(timestampMillis))
        } catch (_: Exception) {
        }

        return format
    }

    fun formatWithDefaultLocale(milliseconds: Long, pattern: String?): String {
        // LocaleHolder.DEFAULT_LOCALE has English as its language and the system country, so month
        // names come out in English.
        return formatWithLocale(milliseconds, pattern, LocaleHolder.DEFAULT_LOCALE)
    }

    fun formatWithLocale(milliseconds: Long, pattern: String?, locale: Locale = languageManager.getLocale()): String {
        var formatPattern = pattern
        if (pattern != null) {
            // "MMMM d" asks for month and day, so the locale's LONG date pattern is used with its
            // year part cut out, keeping the locale's field order.
            if (pattern == "MMMM d") {
                val sdf = DateFormat.getDateInstance(DateFormat.LONG, locale) as SimpleDateFormat
                val localizedPattern = sdf.toPattern()
                // Removes a run of y's together with the surrounding characters that are not day
                // or month letters; e.g. "MMMM d, y" becomes "MMMM d".
                var despecializedPattern = "[^DdMm]*[Yy]+[^DdMm]*"
                // In a pattern like "d 'de' MMMM 'de' y", the first regex would stop at the d
                // inside the quoted 'de'. Here only month letters bound the cut, giving "d 'de'
                // MMMM".
                if (localizedPattern.contains("de")) despecializedPattern = "[^Mm]*[Yy]+[^Mm]*"
                formatPattern = localizedPattern.replace(despecializedPattern.toRegex(), "")
            }
        }
        val format = SimpleDateFormat(formatPattern, locale).format(Date(milliseconds))
        var parseString = format
        if (pattern != null) {
            if (pattern == "MMMM d") {
                if (locale.language.equals("AR", ignoreCase = true)) {
                    // The text up to the first space is taken as the day and rebuilt through
                    // BigDecimal, which reads Unicode decimal digits and prints ASCII ones. The
                    // formatted text must contain a space, otherwise substring throws.
                    val day = parseString.substring(0, parseString.indexOf(" "))
                    val dayNumber = BigDecimal(day)
                    parseString = parseString.replace(day, dayNumber.toString())
                }
            }
        }

        // Any Arabic-Indic digits left anywhere in the string are converted as well.
        if (locale.getLanguage() == Language.ARABIC.langIso) {
            // Convert Arabic numerals to English numerals
            parseString = toAsciiDigits(parseString)
        }

        return parseString
    }

    fun formatWithOptionalLocale(milliseconds: Long, pattern: String?): String {
        return formatRelativeOrDate(milliseconds, pattern, null)
    }

    fun formatRelativeOrDate(
        milliseconds: Long,
        pattern: String?,
        customLocale: Locale? = null
    ): String {
        var formatPattern = pattern
        val date = Date(milliseconds)
        val locale = customLocale ?: languageManager.getLocale()
        if (pattern != null) {
            if (pattern == "MMMM d") {
                val sdf = DateFormat.getDateInstance(DateFormat.LONG, locale) as SimpleDateFormat
                val localizedPattern = sdf.toPattern()
                var despecializedPattern = "[^DdMm]*[Yy]+[^DdMm]*"
                if (localizedPattern.contains("de")) despecializedPattern = "[^Mm]*[Yy]+[^Mm]*"
                formatPattern = localizedPattern.replace(despecializedPattern.toRegex(), "")
            }
        }
        val sdf = SimpleDateFormat(formatPattern, locale)
        var parseString = sdf.format(date)
        // Here "now" comes from System.currentTimeMillis, not from dateTimeProvider.
        val getRecentDate = Date(System.currentTimeMillis())
        val recentDateFormat = sdf.format(getRecentDate)
        if (pattern != null) {
            if (pattern == "MMMM d") {
                if (locale.language.equals("AR", ignoreCase = true)) {
                    val day = parseString.substring(0, parseString.indexOf(" "))
                    val convertedDay = BigDecimal(day)
                    parseString = parseString.replace(day, convertedDay.toString())
                }
            }
        }
        try {
            // Both values go through the same format and parse, so only the fields the pattern
            // keeps count. With a date-only pattern, any time earlier today parses to the same
            // instant as now, giving an elapsed time of 0 and the just-now text.
            val parsed = sdf.parse(parseString)
            val recentParsed = sdf.parse(recentDateFormat)
            val time = elapsedTimeString(parsed, recentParsed)
            if (time == null)
            else return time
        } catch (error: ParseException) {
            error.printStackTrace()
        }

        // When no relative text applies or parsing fails, a short day-and-month date is returned,
        // with its field order chosen by language id.
        val customPattern: String
        val currentLanguageId = languageManager.getLangId()
        if (currentLanguageId == Language.DUTCH.langId) customPattern = "dd MMM"
        else if (currentLanguageId == Language.FRENCH.langId) customPattern = "dd/MM"
        else customPattern = "MMM dd"
        return SimpleDateFormat(customPattern, locale).format(Date(milliseconds))
    }

    fun formatMinutesSeconds(milliseconds: Long): String {
        // Hours are dropped: 3,725,000 ms is 62 minutes 5 seconds and prints "02:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        val locale = languageManager.getLocale()
        return String.format(locale, "%02d:%02d", minutes, seconds)
    }

    fun formatHoursMinutesSeconds(millis: Long): String {
        // Hours are not wrapped, so 90,000,000 ms prints "25:00:00".
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        val locale = languageManager.getLocale()

        return String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Compares the calendar date. Equal "yyyyMMdd" values show the time, otherwise day/month.
     */
    fun formatTimeOrDate(milliseconds: Long): String {
        // Both dates use the fixed default locale, so the comparison does not depend on the user's
        // language. A timestamp from today shows "HH:mm:ss", and any other day shows "dd/MM".
        val currentDate = formatWithDefaultLocale(dateTimeProvider.getCurrentTimeMillis(), "yyyyMMdd")
        val matchDate = formatWithDefaultLocale(milliseconds, "yyyyMMdd")
        val hoursPattern = if (matchDate == currentDate) "HH:mm:ss" else "dd/MM"
        return formatWithDefaultLocale(milliseconds, hoursPattern)
    }

}
