/*
 * Lists the screens and one-off effects a market screen can request. Pager targets may carry
 * today's event count, and instrument targets carry an id.
 */
package app.ui.market

import app.calendar.EventType

sealed interface NavigationTarget {
    data object IpoPager : NavigationTarget
    /**
     * The count defaults to 0 when the caller omits it, and EconomicPager follows the same rule.
     */
    data class EarningsPager(
        val todayEventsCount: Int = 0,
    ) : NavigationTarget

    data class EconomicPager(
        val todayEventsCount: Int = 0,
    ) : NavigationTarget

    data object DividendPager : NavigationTarget
    data object SignInScreen : NavigationTarget
    /**
     * This target carries a message to show rather than a screen to open.
     */
    data class Toast2(val message: String) : NavigationTarget
    data class InstrumentEarnings(val instrumentId: Long) : NavigationTarget
    data class InstrumentDividends(val instrumentId: Long) : NavigationTarget

    /**
     * Neither field has a default, so callers must always give both the category and today's
     * count.
     */
    data class CalendarScreen(
        val categoryType: EventType,
        val todayCalendarEventCount: Int,
    ) : NavigationTarget

    /**
     * instrumentId is nullable here, unlike the Long ids in the instrument targets above.
     */
    data class IpoEvent(val instrumentId: Long?, val isFromRecentList: Boolean) : NavigationTarget
    data class EconomicEvent(val eventId: Long) : NavigationTarget


}
