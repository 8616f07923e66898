package app.ui.market

import app.calendar.EventType

/**
 * Sealed, so every destination needs a branch in an exhaustive when.
 */
sealed interface NavigationTarget {
    data object OpenIpoPager : NavigationTarget
    /**
     * todayEventsCount defaults to 0 when no count for today is passed.
     */
    data class OpenEarningsPager(
        val todayEventsCount: Int = 0,
    ) : NavigationTarget

    data class OpenEconomicPager(
        val todayEventsCount: Int = 0,
    ) : NavigationTarget

    data object OpenDividendPager : NavigationTarget
    data object OpenSignInScreen : NavigationTarget
    data class ShowToast(val message: String) : NavigationTarget
    data class OpenInstrumentEarnings(val instrumentId: Long) : NavigationTarget
    data class OpenInstrumentDividends(val instrumentId: Long) : NavigationTarget

    data class OpenCalendarScreen(
        val categoryType: EventType,
        val todayCalendarEventCount: Int,
    ) : NavigationTarget

    /**
     * instrumentId is nullable here, unlike the other instrument targets.
     */
    data class OpenIpoEvent(val instrumentId: Long?, val isFromRecentList: Boolean) : NavigationTarget
    data class OpenEconomicEvent(val eventId: Long) : NavigationTarget


}
