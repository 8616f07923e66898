/*
 * Answers a category request by starting that category's fetches concurrently on the IO
 * dispatcher, waiting for all of them, and passing the raw results to the category's mapper. A
 * null mapper result becomes an empty list. Economics events need one more, sequential step:
 * attribute IDs are collected from both weekly responses and fetched only after both have arrived.
 * Alert toggling picks remove or create from the event's own flag and hands the repository result
 * to the alert mapper.
 */
package caltatix.repository

import app.calendar.EventType
import app.category.model.CalendarEvent
import app.monitoring.Result
import com.quaterex.investing.feature.caltatix.data.response.EconomicsEventsDataResponse
import ipo.AlertResultMapper
import ipo.DividendEventsMapper
import ipo.EarningsEventsMapper
import ipo.EconomicsEventsMapper
import ipo.IpoEventsCombiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Holds one source repository and one mapper per category, and keeps no mutable state of its own.
 */
internal class CaltaTixRepository(
    private val economicEventsRepository: EconomicEventsRepository,
    private val earningsEventsRepository: EarningsEventsRepository,
    private val dividendsEventsRepository: DividendsEventsRepository,
    private val ipoEventsRepository: IpoEventsRepository,
    private val eventAttributesRepository: EventAttributesRepository,
    private val alertsRepository: AlertsRepository,
    private val economicsMapper: EconomicsEventsMapper,
    private val earningsMapper: EarningsEventsMapper,
    private val dividendsMapper: DividendEventsMapper,
    private val ipoMapper: IpoEventsCombiner,
    private val alertMapper: AlertResultMapper,
) {

    private suspend fun getDividendsEvents(): List<CalendarEvent> = withContext(Dispatchers.IO) {
        // Both requests are started with async before either is awaited, so they run in parallel.
        // withContext returns only after both children finish, and a failure thrown in one cancels
        // the other.
        val dividendsThisWeekDeferred = async { dividendsEventsRepository.getDividendEventsByFilter() }

        val dividendsNextWeekDeferred = async { dividendsEventsRepository.getDividendEvents() }

        val dividendsThisWeekResult = dividendsThisWeekDeferred.await()
        val dividendsNextWeekResult = dividendsNextWeekDeferred.await()

        // The mapper may return null; the elvis operator turns that into an empty list, so callers
        // never receive null.
        dividendsMapper.mapDividendEvents(
            thisWeekResults = dividendsThisWeekResult,
            nextWeekResults = dividendsNextWeekResult,
        ) ?: emptyList()
    }

    private suspend fun getEarningsEvents(): List<CalendarEvent> = withContext(Dispatchers.IO) {

        // The alerts request runs alongside both event requests. The later await order does not
        // change this, because all three have already started.
        val earningsAlertsDeferred = async { alertsRepository.getEarningsAlerts() }

        val earningsThisWeekDeferred = async { earningsEventsRepository.getEarningsEventsByFilter() }

        val earningsNextWeekDeferred = async { earningsEventsRepository.getEarningsEvents() }

        val earningsThisWeekResult = earningsThisWeekDeferred.await()
        val earningsNextWeekResult = earningsNextWeekDeferred.await()
        val earningsAlertsResult = earningsAlertsDeferred.await()

        earningsMapper.mapEarningsEvents(
            thisWeekResults = earningsThisWeekResult,
            nextWeekResults = earningsNextWeekResult,
            alertResults = earningsAlertsResult,
        ) ?: emptyList()
    }

    private suspend fun getEconomicsEvents(): List<CalendarEvent> = withContext(Dispatchers.IO) {

        val economicsThisWeekDeferred = async { economicEventsRepository.getEconomicEventsByFilter() }

        val econimicsNextWeekDeferred = async { economicEventsRepository.getEconomicEvents() }

        val eventsThisWeekResult = economicsThisWeekDeferred.await()
        val eventsNextWeekResult = econimicsNextWeekDeferred.await()

        // This cannot start until both event results are awaited, because the IDs come from them.
        // It adds a second round trip after the parallel pair.
        val eventAttributesResult = fetchEventAttributes(
            eventsThisWeekResult = eventsThisWeekResult,
            eventsNextWeekResult = eventsNextWeekResult,
        )

        economicsMapper.mapEconomicsEvents(
            thisWeekResults = eventsThisWeekResult,
            nextWeekResults = eventsNextWeekResult,
            attributesResults = eventAttributesResult,
        ) ?: emptyList()
    }

    /**
     * Fetches attribute data for the This Week and Next Week economic events.
     * Returns null when both event requests failed.
     */
    private suspend fun fetchEventAttributes(
        eventsThisWeekResult: Result<EconomicsEventsDataResponse>,
        eventsNextWeekResult: Result<EconomicsEventsDataResponse>,
    ) = if (eventsThisWeekResult is Result.Failure && eventsNextWeekResult is Result.Failure) {
        // The mapper then receives null attributes, while still getting both failures.
        null
    } else {
        // Only the first element of data is read, and null entries and null IDs are dropped. A
        // failed or empty side contributes an empty list.
        val thisWeekAttrIds = (eventsThisWeekResult as? Result.Success)?.value?.data
            ?.firstOrNull()?.screenData?.eventsData?.mapNotNull { it?.eventAttrId }
            ?: emptyList()

        val nextWeekAttrIds = (eventsNextWeekResult as? Result.Success)?.value?.data
            ?.firstOrNull()?.screenData?.eventsData?.mapNotNull { it?.eventAttrId }
            ?: emptyList()

        // Plain concatenation keeps duplicates. For example, this week's [1, null, 3] plus next
        // week's [3] requests [1, 3, 3]. If both sides succeed with no IDs, the call is made with
        // an empty list.
        eventAttributesRepository.getEventAttributes(ids = thisWeekAttrIds + nextWeekAttrIds)
    }

    private suspend fun getIpoEvents(): List<CalendarEvent> = withContext(Dispatchers.IO) {

        val recentIpoEventsDeferred = async { ipoEventsRepository.getRecentIpoEvents() }

        val upcomingIpoEventsDeferred = async { ipoEventsRepository.getUpcomingIpoEvents() }

        // Both awaits sit in the argument list, and both requests were started earlier, so the
        // calls still overlap.
        ipoMapper.combineEvents(
            recent = recentIpoEventsDeferred.await(),
            upcoming = upcomingIpoEventsDeferred.await(),
        ) ?: emptyList()
    }

    /**
     * Fetches the events for the given [categoryType]; an empty list for any other type.
     */
    suspend fun getEventsByCategory(
        categoryType: EventType?,
    ): List<CalendarEvent> {
        // A null categoryType also falls through to the else branch.
        return when (categoryType) {
            EventType.Economics -> getEconomicsEvents()
            EventType.Earnings -> getEarningsEvents()
            EventType.Dividends -> getDividendsEvents()
            EventType.IPO -> getIpoEvents()
            else -> emptyList()
        }
    }

    suspend fun toggleAlert(event: CalendarEvent.EarningsEvent): Pair<CalendarEvent.EarningsEvent, String> {
        // hasAlert is nullable, and null counts as no alert, so such an event gets an alert
        // created.
        return if (event.hasAlert == true) {
            alertMapper.mapRemoveAlertResult(
                earningEvent = event,
                results = event.alertId?.let { id ->
                    alertsRepository.removeAlert(id)
                },
            )
        } else {
            alertMapper.mapAddAlertResult(
                earningEvent = event,
                results = alertsRepository.createAlert(event.pairId)
            )
        }
    }
}
