package search3

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import app.database.entity.SearchedEvent
import colors.DrawableResolver
import com.quaterex.investing.feature.search.events.data.response.SearchResponse
import app.icons.IconDefaults
import search4.EventModel

/**
 * Maps search response events (SearchResponse.Event) and searched events (SearchedEvent)
 * into [EventModel] items.
 */
class SearchResultMapper(
    private val currencyIconResourceProvider: DrawableResolver
) {

    /**
     * Falls back to IconDefaults.DEFAULT_FLAG when the resolver returns zero or less; a null
     * countryId is resolved as an empty string.
     */
    private fun flagIconResource(flagId: String?): Int {
        return currencyIconResourceProvider.getDrawableId(flagId.orEmpty())
            .takeIf { it > 0 } ?: IconDefaults.DEFAULT_FLAG
    }

    /**
     * Maps a list of [SearchedEvent] entities to [EventModel] items, skipping entities
     * whose id is not a number and ensuring ID uniqueness.
     */
    fun mapEntities(entities: List<SearchedEvent>): ImmutableList<EventModel> =
        (
            entities.mapNotNull { event ->
                event.id.toLongOrNull()?.let {
                    // A null countryId is stored as an empty string. distinctBy keeps the first entry
                    // per parsed id, so ids "7" and "07" both become 7 and only the first stays.
                    EventModel(
                        id = it,
                        title = event.h1,
                        currency = event.currency,
                        flag = flagIconResource(event.countryId),
                        countryId = event.countryId ?: ""
                    )
                }
            }.distinctBy { it.id }
        ).toImmutableList()

    /**
     * Maps a list of [SearchResponse.Event] response entities to [EventModel] items,
     * ensuring ID uniqueness.
     */
    fun mapEvents(events: List<SearchResponse.Event>): ImmutableList<EventModel> =
        (
            events.map {
                // No event is dropped here except later duplicates of an id, which distinctBy
                // removes.
                EventModel(
                    id = it.id,
                    title = it.title,
                    currency = it.currency,
                    flag = flagIconResource(it.countryId),
                    countryId = it.countryId
                )
            }.distinctBy { it.id }
        ).toImmutableList()

    /**
     * Converts an [EventModel] back to a [SearchedEvent] entity.
     */
    fun toEntity(event: EventModel) = SearchedEvent(
        id = event.id.toString(),
        currency = event.currency,
        translated = event.title,
        cycleSuffix = "",
        h1 = event.title,
        countryId = event.countryId
    )
}
