/*
 * Declares the Retrofit endpoints for metrics and benchmark lookups, each a suspending POST that
 * sends its request object as the body.
 */
package galvalix.api

import galvalix.response.GalvaLixBenchmarkResponse as GalvaLixBenchmarkResponse2
import galvalix.response.GalvaLixMetricsResponse as GalvaLixMetricsResponse2
import quasavel.GalvaLixBenchmarkRequest2
import quasavel.GalvaLixMetricsRequest2
import retrofit2.http.Body
import retrofit2.http.POST

interface GalvaLixApi {

    /**
     * The metrics body defaults to a freshly constructed request, so callers may call getMetrics()
     * with no argument; getBenchmark has no such default.
     */
    @POST("/investing.pelravex.GalvaLix/GetMetrics")
    suspend fun getMetrics(
        @Body
        body: GalvaLixMetricsRequest2 = GalvaLixMetricsRequest2(),
    ): GalvaLixMetricsResponse2

    @POST("/investing.pelravex.GalvaLix/GetBenchmark")
    suspend fun getBenchmark(
        @Body body: GalvaLixBenchmarkRequest2,
    ): GalvaLixBenchmarkResponse2
}
