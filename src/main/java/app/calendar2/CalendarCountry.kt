package app.calendar2

/**
 * Data class representing a country in the calendar context.
 */
data class CalendarCountry(val id: Int, val name: String)
