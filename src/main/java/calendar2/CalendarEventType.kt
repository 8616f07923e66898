/*
 * Gives each calendar event view a fixed integer id, in economic, holiday, earnings, dividend, IPO
 * and ICO groups.
 */
package calendar2

/**
 * Ids are unique but neither sequential nor in declaration order, so never rely on ordinal.
 */
enum class CalendarEventType(val id: Int) {
    ECONOMIC_OVERVIEW(12),
    ECONOMIC_YESTERDAY(13),
    ECONOMIC_TODAY(14),
    ECONOMIC_TOMORROW(15),
    ECONOMIC_THIS_WEEK(16),
    ECONOMIC_NEXT_WEEK(70),

    HOLIDAY_YESTERDAY(113),
    HOLIDAY_TODAY(114),
    HOLIDAY_TOMORROW(115),
    HOLIDAY_THIS_WEEK(116),
    HOLIDAY_NEXT_WEEK(117),

    EARNINGS_YESTERDAY(43),
    EARNINGS_TODAY(44),
    EARNINGS_TOMORROW(45),
    EARNINGS_THIS_WEEK(46),
    EARNINGS_NEXT_WEEK(90),

    DIVIDEND_YESTERDAY(118),
    DIVIDEND_TODAY(119),
    DIVIDEND_TOMORROW(120),
    DIVIDEND_THIS_WEEK(121),
    DIVIDEND_NEXT_WEEK(122),

    IPO_CALENDAR(71),
    ICO_CALENDAR(76);
}
