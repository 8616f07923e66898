package keystatistics.api

import com.quaterex.investing.feature.keystatistics.advanced.data.request.KeyStatisticRequestBody
import com.quaterex.investing.feature.keystatistics.advanced.data.request.KeyStatisticSaveSettingsRequestBody
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticCategoriesResponse
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticResponse
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticSaveResponse
import u10.a_2
import u10.o_2

/**
 * All calls are suspend functions, so they must run inside a coroutine.
 */
interface KeyStatisticApi {

    @o_2("investing.pelravex.KeyMetrics/SaveSettings")
    suspend fun saveSettings(@a_2 body: KeyStatisticSaveSettingsRequestBody): KeyStatisticSaveResponse

    @o_2("investing.pelravex.KeyMetrics/GetCategories")
    suspend fun getCategories(@a_2 body: KeyStatisticRequestBody): KeyStatisticCategoriesResponse

    /**
     * Uses the same request body type as getCategories, so one request object can serve both
     * calls.
     */
    @o_2("investing.pelravex.KeyMetrics/GetData")
    suspend fun getData(@a_2 body: KeyStatisticRequestBody): KeyStatisticResponse
}
