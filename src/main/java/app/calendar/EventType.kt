package app.calendar

/**
 * The event categories of the calendar tabs, in the order the tabs show them.
 */
enum class EventType {
    Economics,
    Earnings,
    Dividends,
    IPO,
}
