package watchlist.analysis.api

import com.quaterex.investing.feature.watchlist.analysis.data.request.FairValuesRequest
import com.quaterex.investing.feature.watchlist.analysis.data.response.FairValuesResponse
import u10.a_2
import u10.o_2

internal interface FairValuesApi {
    /**
     * Suspending call, so it must be invoked from a coroutine.
     */
    @o_2("/investing.pelravex.FairValue/ListPreview")
    suspend fun fetchFairValues(
        @a_2 request: FairValuesRequest
    ): FairValuesResponse
}
