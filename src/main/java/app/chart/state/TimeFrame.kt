/*
 * Chart ranges, each pairing a short code string with a date-format pattern.
 */
package app.chart.state

enum class TimeFrame(val value: String, val timeFormat: String) {
    DAY("d", "HH:mm"),
    WEEK("w", "MMM dd"),
    MONTH("1m", "MMM dd"),
    YEAR("1y", "MMM yyyy"),
    FIVE_YEARS("5y", "yyyy"),
    MAX("max", "yyyy")
}
