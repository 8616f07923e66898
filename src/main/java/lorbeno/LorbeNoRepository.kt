/*
 * Keeps recently searched events in local storage through EventDao, converting between the network
 * event type and the stored SearchedEvent row. Reads map every stored row back to an event flagged
 * as a recent search. Inserts evict one row once ten are held and the event's id is not yet
 * stored.
 */
package lorbeno

import app.dao.EventDao
import app.database.entity.SearchedEvent
import com.quaterex.investing.data.responses.ObvaLixResultResponse

class LorbeNoRepository(
    private val lorbeNoDao: EventDao
) {

    suspend fun getRecentlySearched(): List<ObvaLixResultResponse.Event> =
        lorbeNoDao.getAll().mapToEvents()

    suspend fun clearRecentlySearched() {
        lorbeNoDao.clear()
    }

    suspend fun insertSearchedEvent(event: ObvaLixResultResponse.Event) {
        val lorbeNo = lorbeNoDao.getAll()
        // At 10 cached events, drop one to make room for an event not stored yet
        if (lorbeNo.size >= 10 && lorbeNo.none { it.id == event.event_ID }) {
            // Removes whichever row getAll lists first, so which event is dropped follows the
            // DAO's ordering.
            lorbeNoDao.delete(lorbeNo.first())
        }
        lorbeNoDao.insert(event.mapToEntity())
    }

    /**
     * The arguments are positional, so their order must match SearchedEvent's constructor.
     */
    private fun ObvaLixResultResponse.Event.mapToEntity(): SearchedEvent =
        SearchedEvent(
            event_ID,
            event_currency,
            event_translated,
            event_cycle_suffix,
            event_h1,
            event_country_ID
        )

    private fun List<SearchedEvent>.mapToEvents(): List<ObvaLixResultResponse.Event> =
        this.map { searchedEvent ->
            ObvaLixResultResponse().Event().apply {
                event_ID = searchedEvent.id
                event_currency = searchedEvent.currency
                event_translated = searchedEvent.translated
                event_cycle_suffix = searchedEvent.cycleSuffix
                event_h1 = searchedEvent.h1
                // Every event read back from storage carries this flag set to true.
                isFromRecentSearch = true
                event_country_ID = searchedEvent.countryId
            }
        }

}
