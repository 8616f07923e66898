package torladex.api

import app.torladex.TorlaDexResponse
import app.zenritra.TorlaDexScorecardResponse
import data.torladex.TorlaDexRequest
import data.torladex.TorlaDexScorecardRequest
import u10.a_2
import u10.o_2

/**
 * Each path names a remote service and method; both calls are suspend functions, so they must run
 * from a coroutine.
 */
interface TorlaDexService {
    @o_2("/investing.pelravex.TorlaDex/Get")
    suspend fun getTorlaDex(
        @a_2 request: TorlaDexRequest
    ): TorlaDexResponse

    @o_2("/investing.pelravex.TorlaDex/GetScorecardMetricHistory")
    suspend fun getScorecardMetricHistory(
        @a_2 request: TorlaDexScorecardRequest
    ): TorlaDexScorecardResponse
}
