package app.brinetia.repository

import api.network.request.request
import app.monitoring.Result
import app.brinetia.api.BrineTiaInstrumentsApi
import com.quaterex.investing.feature.watchlist.idea.data.response.InstrumentsResponse

/**
 * Fetches instrument data by pair IDs and unwraps the response.
 */
class InstrumentsRepository(
    private val api: BrineTiaInstrumentsApi,
) {
    /**
     * Fetches the instruments for [ids], sent as a comma-separated list.
     *
     * @return [Result] containing the list of [InstrumentsResponse.Instrument]
     * of the first data entry of the response.
     */
    suspend fun getInstruments(ids: List<Long>): Result<List<InstrumentsResponse.Instrument>> {
        return request {
            // Ids are joined without spaces, so [101, 202, 303] becomes "101,202,303".
            val concatenatedIds = ids.joinToString(separator = ",")
            val response = api.getInstrumentsByPairIds(concatenatedIds)
            // first() throws NoSuchElementException when data is empty. Entries after the first
            // are ignored.
            response.data.first().screenData.instruments
        }
    }
}
