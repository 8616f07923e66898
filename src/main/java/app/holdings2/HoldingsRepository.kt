/*
 * Fetches holdings for an id through request, returning the first entry's info.
 */
package app.holdings2

import api.network.request.request
import holdings.api.HoldingsApi

class HoldingsRepository(private val api: HoldingsApi) {


   suspend fun getHoldings(id: Long) = request {
        // first() throws NoSuchElementException when data is empty.
        api.getHoldings(id).data.first().screenData.info
    }

}
