/*
 * Builds the upcoming economic events list from two weekly responses, adding attribute records
 * that supply the name, country and speech flag. A failed current-week response returns null,
 * while a failed next-week response or a failed or null attributes result counts as empty. Events
 * are merged, kept if their timestamp is today or later, capped at 15 and sorted by timestamp.
 * Each one is then joined with its attribute record and mapped to a display model.
 */
package ipo

import app.category.model.CalendarEvent
import app.content.TermResolver
import app.market2.ValueFormatter
import app.monitoring.Result
import app.search.strings.LocalizedStrings
import com.quaterex.investing.feature.caltatix.data.response.EconomicsEventsDataResponse
import com.quaterex.investing.feature.caltatix.data.response.EventAttributesDataResponse

/**
 * Maps economics events data to UI state.
 */
class EconomicsEventsMapper(
    private val termProvider: TermResolver,
    private val eventsFactory: ValueFormatter,
) {
    /**
     * Maps economics results from two weeks with attributes to UI state.
     */
    fun mapEconomicsEvents(
        thisWeekResults: Result<EconomicsEventsDataResponse>,
        nextWeekResults: Result<EconomicsEventsDataResponse>,
        attributesResults: Result<EventAttributesDataResponse>?,
    ): List<CalendarEvent.EconomicEvent>? {
        if (thisWeekResults is Result.Failure) {
            return null
        }

        // Unlike the weekly responses, attributes are read straight from data, not from a first
        // screen-data entry.
        val attributes = (attributesResults as? Result.Success)?.value?.data?.eventsAttr ?: emptyList()
        val thisWeekEvents = (thisWeekResults as? Result.Success)?.value?.data?.firstOrNull()?.screenData?.eventsData ?: emptyList()
        val nextWeekEvents = (nextWeekResults as? Result.Success)?.value?.data?.firstOrNull()?.screenData?.eventsData ?: emptyList()
        val allEvents = thisWeekEvents.plus(nextWeekEvents)

        // The cap comes before the sort, so the events kept follow list order with this week
        // first.
        return allEvents
            .filter { event -> eventsFactory.isTodayOrLater(event?.eventTimestamp) }
            .take(15)
            .sortedBy { it?.eventTimestamp }
            .map { event ->
                val attribute = attributes.find { it?.eventId == event?.eventAttrId.toString() }
                val timestamp = event?.eventTimestamp

                // The status badge combines the attribute's speech flag with the event's
                // preliminary flag. The forecast is never given a color.
                CalendarEvent.EconomicEvent(
                    eventId = attribute?.eventId?.toLongOrNull() ?: 0L,
                    eventCountryId = attribute?.eventCountryId?.toLongOrNull(),
                    date = eventsFactory.formatRelativeDate(timestamp),
                    dateInSeconds = timestamp,
                    time = eventsFactory.formatTimeOfDay(timestamp),
                    eventIconResource = eventsFactory.resolveStatusBadge(isSpeech = attribute?.eventIsSpeech, isPerliminary = event?.perliminary),
                    eventContent = eventsFactory.appendDefines(attribute?.eventName, event?.eventRef),
                    actText = termProvider.resolve(LocalizedStrings.actual),
                    act = event?.eventActual,
                    actColor = eventsFactory.nullIfDefaultColor(event?.eventActualColor),
                    fcstText = termProvider.resolve(LocalizedStrings.forecast),
                    fcst = event?.eventForecast,
                    fcstColor = null,
                    flagIconResource = eventsFactory.getDrawableResId(event?.countryId),
                )
            }
    }
}
