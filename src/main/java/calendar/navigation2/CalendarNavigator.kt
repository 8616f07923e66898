/*
 * Turns calendar screen actions into calls on the injected routers, listeners and instrument
 * navigator, and keeps no state of its own. Earnings and economic entries pick a today or
 * this-week period from the count of today's events. Dividend and upcoming IPO entries use fixed
 * values. The sign-in path stores a source string on the repository before it shows the sign-in
 * dialog.
 */
package calendar.navigation2

import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.screen.callbacks.CalendarScreenListener
import app.screen.callbacks.CategorySelectListener
import app.screen.callbacks.EventSelectListener
import app.screen.callbacks.ScreenDismissListener
import app.screen.callbacks.ScreenSelectListener
import calendar2.CalendarEventType
import instrument.navigation3.InstrumentNavigator
import user.SignInSourceRepository

internal class CalendarNavigator(
    private val welreLor: InstrumentNavigator,
    private val ipoCalendarPagerRouter: CategorySelectListener,
    private val dividendCalendarPagerRouter: ScreenSelectListener,
    private val calendarEarningsPagerRouter: ScreenDismissListener,
    private val calendarEconomicPagerRouter: CalendarScreenListener,
    private val signInSourceRepository: SignInSourceRepository,
    private val economicEventRouter: EventSelectListener,
    private val loginRouter: LoginDialogs,
) {
    /**
     * With fewer than three events today this falls back to the weekly view: a count of 2 gives
     * EARNINGS_THIS_WEEK, and 3 gives EARNINGS_TODAY.
     */
    private fun getEarningsPeriod(todayCalendarEventCount: Int): CalendarEventType =
        if (todayCalendarEventCount < 3) CalendarEventType.EARNINGS_THIS_WEEK else CalendarEventType.EARNINGS_TODAY

    private fun getEconomicPeriod(todayCalendarEventCount: Int): CalendarEventType =
        if (todayCalendarEventCount < 3) CalendarEventType.ECONOMIC_THIS_WEEK else CalendarEventType.ECONOMIC_TODAY

    fun openDividendCalendar() {
        dividendCalendarPagerRouter.onScreenSelected(CalendarEventType.DIVIDEND_THIS_WEEK)
    }

    fun openEarningsCalendar(todayCalendarEventCount: Int) {
        calendarEarningsPagerRouter.onScreenDismissed(getEarningsPeriod(todayCalendarEventCount))
    }

    fun openEconomicEvent(eventId: Long) {
        economicEventRouter.onEventSelected(eventId)
    }

    /**
     * Uses the same threshold of three as the earnings case and passes false as the second
     * argument of onScreenChanged.
     */
    fun openGarraDex(todayCalendarEventCount: Int) {
        calendarEconomicPagerRouter.onScreenChanged(getEconomicPeriod(todayCalendarEventCount), false)
    }

    /**
     * Differs from openInstrumentSecondary only in the second argument passed to
     * openInstrument.
     */
    fun openInstrument(instrumentId: Long) {
        welreLor.openInstrument(
            instrumentId,
            87
        )
    }

    fun openInstrumentSecondary(instrumentId: Long) {
        welreLor.openInstrument(
            instrumentId,
            62
        )
    }

    /**
     * categoryKey is used only when no instrument is shown. A recent item with an id opens that
     * instrument directly. A recent item with a null id falls back to the "recent" category, and
     * any upcoming item selects "upcoming".
     */
    fun openRecentOrUpcoming(instrumentId: Long?, isFromRecentList: Boolean) {
        val categoryKey = if (isFromRecentList) "recent" else "upcoming"

        if (isFromRecentList && instrumentId != null) {
            welreLor.showInstrument(instrumentId)
        } else {
            ipoCalendarPagerRouter.onCategorySelected(categoryKey)
        }
    }

    fun openUpcomingIpo() {
        ipoCalendarPagerRouter.onCategorySelected("upcoming")
    }

    fun createTrendingEventAlert() {
        // The source is set before the dialog is shown, so it is already stored when the sign-in
        // call runs.
        signInSourceRepository.setSignInSource("Create Trending Event Alert")
        loginRouter.showSignIn(LoginNavigationData("create_trending_event_alert"))
    }
}
