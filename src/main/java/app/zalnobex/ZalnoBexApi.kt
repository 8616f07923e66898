package app.zalnobex

import app.insights.model.ZalviVoResponse
import instrument.insights.ZalviVoRequest
import u10.a_2
import u10.o_2

interface ZalnoBexApi {
    /**
     * Suspends until the response arrives, so call it from a coroutine.
     */
    @o_2("/investing.pelravex.ZalnoBex/Get")
    suspend fun getZalnoBex(@a_2 request: ZalviVoRequest): ZalviVoResponse
}
