/*
 * Lists the three calendar periods, each with a numeric id and an interval name.
 */
package instrument.calendar

enum class CalendarPeriod(
    val id: Int,
    val interval: String
) {
    DAILY(0, "day"),
    WEEKLY(1, "week"),
    MONTHLY(2, "month")
}
