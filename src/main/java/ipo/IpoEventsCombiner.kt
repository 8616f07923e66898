/*
 * Merges recent and upcoming IPO responses into one list of calendar IPO items, or returns null
 * when both requests failed. combineEvents reads the events of the first data entry from each
 * successful result and maps each side through buildItems, marking where it came from. It puts
 * recent items before upcoming ones, keeps the first 15 and sorts those by date. buildItems takes
 * labels from the term resolver, and the date, name text and flag from the formatter.
 */
package ipo

import app.category.model.CalendarEvent
import app.content.TermResolver
import app.market2.ValueFormatter
import app.monitoring.Result
import app.search.strings.LocalizedStrings
import com.quaterex.investing.feature.caltatix.data.response.IpoEventsDataResponse

class IpoEventsCombiner(
    private val termProvider: TermResolver,
    private val eventsFactory: ValueFormatter
) {

    /**
     * Trimming happens before sorting: with 12 recent and 10 upcoming events, all 12 recent and
     * the first 3 upcoming are kept. Items with a null dateInSeconds sort first.
     */
    fun combineEvents(
        recent: Result<IpoEventsDataResponse>,
        upcoming: Result<IpoEventsDataResponse>
    ): List<CalendarEvent.IpoEvent>? = when {
        // If only one side failed, it adds an empty list, so a failed recent call with 3 upcoming
        // events still yields 3 items.
        recent is Result.Failure && upcoming is Result.Failure -> null
        else -> buildItems(
            (recent as? Result.Success)?.value?.data?.firstOrNull()?.screenData?.eventsData
                .orEmpty(),
            isFromRecentList = true
        ) + buildItems(
            (upcoming as? Result.Success)?.value?.data?.firstOrNull()?.screenData?.eventsData
                .orEmpty(),
            isFromRecentList = false
        )
    }?.take(15)?.sortedBy { it.dateInSeconds }

    /**
     * A null event still becomes an item, with pairId 0 and its other fields built from nulls. The
     * price and value labels are resolved again for each item.
     */
    private fun buildItems(
        ipoEventList: List<IpoEventsDataResponse.IpoEvent?>,
        isFromRecentList: Boolean
    ): List<CalendarEvent.IpoEvent> = ipoEventList.map { event ->
        CalendarEvent.IpoEvent(
            pairId = event?.pairId ?: 0,
            date = eventsFactory.formatRelativeDate(event?.ipoDate),
            dateInSeconds = event?.ipoDate,
            eventContent = eventsFactory.appendTexts(event?.ipoCompanyName, event?.companySymbol),
            priceText = termProvider.resolve(LocalizedStrings.ipoPrice),
            price = event?.ipoPrice,
            valueText = termProvider.resolve(LocalizedStrings.ipoValue),
            value = event?.ipoValue,
            flagIconResource = eventsFactory.getDrawableResId(event?.exchangeCountryId),
            isFromRecentList = isFromRecentList
        )
    }
}
