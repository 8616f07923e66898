/*
 * Builds the upcoming dividend list from two weekly responses. A failed current-week response
 * yields null, while a failed next-week response only adds no events. Events from both weeks are
 * merged, kept only if dated today or later with importance "3", capped at 15, sorted and mapped
 * to display models through the formatter and localized labels.
 */
package ipo

import app.category.model.CalendarEvent
import app.content.TermResolver
import app.market2.ValueFormatter
import app.monitoring.Result
import app.search.strings.LocalizedStrings
import com.quaterex.investing.feature.caltatix.data.response.DividendEventsDataResponse

/**
 * Maps dividend events data to UI state.
 */
class DividendEventsMapper(
    private val termProvider: TermResolver,
    private val eventsFactory: ValueFormatter,
) {
    /**
     * Maps dividend results from two weeks to UI state.
     */
    fun mapDividendEvents(
        thisWeekResults: Result<DividendEventsDataResponse>,
        nextWeekResults: Result<DividendEventsDataResponse>,
    ): List<CalendarEvent.DividendEvent>? {
        // Null means the load failed, which callers can tell apart from an empty list that means
        // there is nothing to show.
        if (thisWeekResults is Result.Failure) {
            return null
        }

        val thisWeekData = (thisWeekResults as? Result.Success)?.value?.data?.firstOrNull()?.screenData ?: emptyList()
        val nextWeekData = (nextWeekResults as? Result.Success)?.value?.data?.firstOrNull()?.screenData ?: emptyList()

        // Any screen data without an events list makes the whole result empty.
        val allEvents = thisWeekData
            .plus(nextWeekData)
            .fold(mutableListOf<DividendEventsDataResponse.DividendEvent?>()) { acc, event ->
                val events = event?.eventsData ?: return emptyList()
                // Because fold is inline, the early return above exits mapDividendEvents itself
                // and not just the lambda.
                acc.addAll(events)
                acc
            }

        // The cap comes before sorting, so the 15 kept are the first in merge order, this week
        // before next week, and only those are then ordered by their raw timestamp string.
        return allEvents
            .filter { event ->
                val timestamp = event?.timestamp?.toLongOrNull()
                // A timestamp that does not parse as a Long reaches the date check as null;
                // importance is compared as the string "3", not as a number.
                eventsFactory.isTodayOrLater(timestamp) && event?.importance == "3"
            }
            .take(15)
            .sortedBy { it?.timestamp }
            .map { event ->
                val timestamp = event?.timestamp?.toLongOrNull()
                // A pair id that is missing or does not parse becomes 0.
                CalendarEvent.DividendEvent(
                    pairId = event?.pairId?.toLongOrNull() ?: 0L,
                    date = eventsFactory.formatRelativeDate(timestamp),
                    dateInSeconds = timestamp,
                    eventContent = eventsFactory.appendTexts(event?.companyName, event?.stockSymbol),
                    divYieldText = termProvider.resolve(LocalizedStrings.dividendYield),
                    divYield = event?.dividendYieldDecorated,
                    payText = termProvider.resolve(LocalizedStrings.payDate),
                    pay = event?.paymentDate,
                )
            }
    }
}
