/*
 * Declares Retrofit endpoints for key statistics, each a suspend POST that serializes its request
 * object as the body and parses the reply into the return type; getCategories and getData share
 * one request type.
 */
package keystatistics.api

import com.quaterex.investing.feature.keystatistics.advanced.data.request.KeyStatisticRequestBody
import com.quaterex.investing.feature.keystatistics.advanced.data.request.KeyStatisticSaveSettingsRequestBody
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticCategoriesResponse
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticResponse
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticSaveResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface KeyStatisticApi {

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL, and non-2xx
     * replies throw HttpException.
     */
    @POST("investing.pelravex.KeyMetrics/SaveSettings")
    suspend fun saveSettings(@Body body: KeyStatisticSaveSettingsRequestBody): KeyStatisticSaveResponse

    @POST("investing.pelravex.KeyMetrics/GetCategories")
    suspend fun getCategories(@Body body: KeyStatisticRequestBody): KeyStatisticCategoriesResponse

    /**
     * Takes the same request type as getCategories but returns a different response.
     */
    @POST("investing.pelravex.KeyMetrics/GetData")
    suspend fun getData(@Body body: KeyStatisticRequestBody): KeyStatisticResponse
}
