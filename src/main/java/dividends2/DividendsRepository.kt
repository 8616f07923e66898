/*
 * Fetches dividend data for one instrument and returns the quarterly list from the first data
 * entry, wrapped in a Result by request.
 */
package dividends2

import api.network.request.request
import app.dividends2.DividendsApi
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse

class DividendsRepository(private val api: DividendsApi) {

    suspend fun getDividends(instrumentId: Long): Result<List<DividendsResponse.QuarterlyDividend>> = request {
        // first() throws NoSuchElementException when the returned data list is empty.
        api.fetchDividends(instrumentId).data.first().screenData.quarterly
    }
}
