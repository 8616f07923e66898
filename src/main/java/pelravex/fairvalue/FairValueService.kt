package pelravex.fairvalue

import app.valuation.FairValueResponse2
import fairvalue7.FairValueRequest2
import u10.a_2
import u10.o_2

interface FairValueService {
    /**
     * Suspend function: call only from a coroutine or another suspend function.
     */
    @o_2("/investing.pelravex.FairValue/Get")
    suspend fun getFairValue(@a_2 request: FairValueRequest2): FairValueResponse2
}
