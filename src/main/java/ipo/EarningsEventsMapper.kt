/*
 * Builds the upcoming earnings list from two weekly responses and the user's alert list. A failed
 * current-week response returns null, while a failed next-week or alert response counts as empty,
 * so events still show but carry no alert state. Events are merged, kept if dated today or later,
 * capped at 15 and sorted by date. Each one is then joined to its alert by pair id and mapped to a
 * display model with formatted EPS and revenue values.
 */
package ipo

import app.category.model.CalendarEvent
import app.content.TermResolver
import app.market2.ValueFormatter
import app.monitoring.Result
import app.search.strings.LocalizedStrings
import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse
import com.quaterex.investing.feature.caltatix.data.response.EarningsEventsDataResponse

/**
 * Maps earnings events data to UI state.
 */
class EarningsEventsMapper(
    private val termProvider: TermResolver,
    private val eventsFactory: ValueFormatter,
) {
    /**
     * Maps earnings results from two weeks to UI state.
     */
    fun mapEarningsEvents(
        thisWeekResults: Result<EarningsEventsDataResponse>,
        nextWeekResults: Result<EarningsEventsDataResponse>,
        alertResults: Result<MelteRioDataResponse>,
    ): List<CalendarEvent.EarningsEvent>? {
        if (thisWeekResults is Result.Failure) {
            return null
        }

        // Alerts are optional input: any non-success result leaves every event with hasAlert false
        // and a null alertId.
        val userAlerts = (alertResults as? Result.Success)?.value?.data?.firstOrNull()?.screenData?.userAlerts ?: emptyList()
        val thisWeekEvents = (thisWeekResults as? Result.Success)?.value?.data?.firstOrNull()?.screenData?.eventsData ?: emptyList()
        val nextWeekEvents = (nextWeekResults as? Result.Success)?.value?.data?.firstOrNull()?.screenData?.eventsData ?: emptyList()
        val allEvents = thisWeekEvents.plus(nextWeekEvents)

        // Capping happens before sorting, so the 15 kept are chosen by list order with this week
        // first, not by earliest date.
        return allEvents
            .filter { event -> eventsFactory.isTodayOrLater(event?.eventDate) }
            .take(15)
            .sortedBy { it?.eventDate }
            .map { event ->
                val alertData = userAlerts.find { it?.pairId == event?.pairId }
                val eventDate = event?.eventDate

                // alertId comes from the alert's row id even when that alert is inactive, while
                // hasAlert is true only when active is exactly "Yes". A pair id that does not
                // parse becomes 0.
                CalendarEvent.EarningsEvent(
                    pairId = event?.pairId?.toLongOrNull() ?: 0L,
                    alertId = alertData?.rowId?.toLongOrNull(),
                    date = eventsFactory.formatRelativeDate(eventDate),
                    dateInSeconds = eventDate,
                    eventContent = eventsFactory.appendTexts(event?.company, event?.symbol),
                    epsText = termProvider.resolve(LocalizedStrings.eps),
                    eps = eventsFactory.formatValueAndForecast(event?.actual, event?.forecast),
                    epsColor = eventsFactory.nullIfDefaultColor(event?.color),
                    revText = termProvider.resolve(LocalizedStrings.revenue),
                    rev = eventsFactory.formatValueAndForecast(event?.revenue, event?.revenueForecast),
                    revColor = eventsFactory.nullIfDefaultColor(event?.revenueColor),
                    hasAlert = alertData?.active == "Yes",
                    flagIconResource = eventsFactory.getDrawableResId(event?.countryId),
                )
            }
    }
}
