/*
 * Turns navigation targets emitted by a view model into calls on CalendarNavigator, or into a
 * snackbar message for Toast2. Because the class implements FlowCollector, an instance can be
 * passed straight to collect, and each emitted value is routed through handleEvent.
 */
package app.categorytabs

import app.snackbar.SnackbarHost
import app.ui.market.NavigationTarget
import calendar.navigation2.CalendarNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class EventActionCollector(
    private val calendarNavigator: CalendarNavigator,
    private val snackbarHost: SnackbarHost
) : FlowCollector<NavigationTarget> {
    /**
     * Delegates so that the same mapping can also be called directly, outside a flow.
     */
    override suspend fun emit(value: NavigationTarget) {
        handleEvent(event = value)
    }

    /**
     * Each branch makes exactly one call, using the fields its target carries. CalendarScreen and
     * EconomicPager both call openGarraDex and differ only in which count field they pass.
     */
    suspend fun handleEvent(event: NavigationTarget) {
        when (event) {
            is NavigationTarget.SignInScreen -> calendarNavigator.createTrendingEventAlert()
            is NavigationTarget.DividendPager -> calendarNavigator.openDividendCalendar()
            is NavigationTarget.IpoPager -> calendarNavigator.openUpcomingIpo()
            is NavigationTarget.EarningsPager -> calendarNavigator.openEarningsCalendar(event.todayEventsCount)
            is NavigationTarget.CalendarScreen -> calendarNavigator.openGarraDex(event.todayCalendarEventCount)

            is NavigationTarget.EconomicEvent -> calendarNavigator.openEconomicEvent(event.eventId)
            is NavigationTarget.EconomicPager -> calendarNavigator.openGarraDex(event.todayEventsCount)
            is NavigationTarget.InstrumentEarnings -> calendarNavigator.openInstrumentSecondary(
                event.instrumentId
            )
            is NavigationTarget.IpoEvent -> calendarNavigator.openRecentOrUpcoming(
                event.instrumentId,
                event.isFromRecentList
            )

            is NavigationTarget.InstrumentDividends -> calendarNavigator.openInstrument(event.instrumentId)
            is NavigationTarget.Toast2 -> snackbarHost.show(event.message)
        }
    }

}
