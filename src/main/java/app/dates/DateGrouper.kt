package app.dates

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.options.SelectorItem
import java.util.Comparator
import java.util.Date
import java.util.concurrent.TimeUnit

class DateGrouper(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings
) {
    /**
     * Tracks when two dates are in different months (Nov 30 vs Dec 1).
     */
    private fun isDifferentMonth(firstDate: Date, secondDate: Date): Boolean {
        // Compares the month and year fields.
        return firstDate.month != secondDate.month || firstDate.year != secondDate.year
    }

    /**
     * Checks whether firstDate is at most one day after secondDate.
     */
    private fun isWithinOneDay(firstDate: Date, secondDate: Date?): Boolean {
        if (secondDate == null) return false
        val timeDifference = firstDate.time - secondDate.time
        val oneDayInMillis = TimeUnit.DAYS.toMillis(1)
        // Negative differences fail, so a date counts only if it is at, or up to 24 hours after,
        // selectedDate.
        return timeDifference <= oneDayInMillis && timeDifference >= 0
    }

    /**
     * Formats a date as "MMM dd, yyyy" in upper case.
     */
    private fun formatHeaderDate(date: Date): String {
        // Upper-casing uses the same locale, so language-specific casing rules apply.
        return dateFormatter.formatBestPattern(
            date.time, "MMM dd, yyyy", languageManager.getLocale()
        ).uppercase(languageManager.getLocale())
    }

    /**
     * Formats just the month name (example: "December").
     */
    private fun formatMonthName(date: Date): String {
        return dateFormatter.formatWithLocale(date.time, "MMMM", languageManager.getLocale())
    }

    /**
     * Sorts the dates oldest to newest and builds a list with a month name entry
     * before the first date and before each date that starts a new month.
     */
    fun groupByDate(dates: List<Date>, selectedDate: Date?): List<SelectorItem> {
        val result = mutableListOf<SelectorItem>()
        // Sorting first lets each month header be decided by comparing with the previous date
        // alone.
        val sortedDates = dates.sortedWith(DateComparator())
        // Empty input gives an empty list with no month header.
        sortedDates.forEachIndexed { index, date ->
            if (index == 0) {
                result.add(SelectorItem.MonthName(formatMonthName(date)))
            } else if (index > 0) {
                if (isDifferentMonth(sortedDates[index - 1], date)) {
                    result.add(SelectorItem.MonthName(formatMonthName(date)))
                }
            }
            // Every date gets an entry; several may be selected, and none when selectedDate is
            // null.
            result.add(
                SelectorItem.DateValue(
                    formattedDate = formatHeaderDate(date),
                    date = date,
                    isSelected = isWithinOneDay(date, selectedDate)
                )
            )
        }

        return result
    }

    private class DateComparator : Comparator<Date> {
        /**
         * Orders by epoch milliseconds, oldest first.
         */
        override fun compare(o1: Date, o2: Date): Int = compareValues(o1.time, o2.time)
    }
}
