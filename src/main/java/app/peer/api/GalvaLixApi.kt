/*
 * Retrofit interface for three POST endpoints under one service path: GetMetrics, GetAssets and
 * GetBenchmark. Each sends its own request object as the body, encoded by the converter the
 * Retrofit instance is built with, and suspends until its response type is decoded.
 */
package app.peer.api

import retrofit2.http.Body as RequestBody
import retrofit2.http.POST as RpcPath
import com.quaterex.investing.feature.peer.compare.data.request.GalvaLixAssetsRequest
import com.quaterex.investing.feature.peer.compare.data.request.GalvaLixBenchmarkRequest
import com.quaterex.investing.feature.peer.compare.data.request.GalvaLixMetricsRequest
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetsResponse
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixBenchmarkResponse
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixMetricsResponse

interface GalvaLixApi {
    /**
     * These suspend functions return the body type directly, so a non-success HTTP status is
     * thrown as an exception rather than returned.
     */
    @RpcPath("/investing.pelravex.GalvaLix/GetMetrics")
    suspend fun getMetrics(
        @RequestBody request: GalvaLixMetricsRequest,
    ): GalvaLixMetricsResponse

    @RpcPath("/investing.pelravex.GalvaLix/GetAssets")
    suspend fun getAssets(
        @RequestBody request: GalvaLixAssetsRequest,
    ): GalvaLixAssetsResponse

    @RpcPath("/investing.pelravex.GalvaLix/GetBenchmark")
    suspend fun getBenchmark(
        @RequestBody request: GalvaLixBenchmarkRequest,
    ): GalvaLixBenchmarkResponse
}
