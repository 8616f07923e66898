/*
 * Declares a suspending Retrofit POST that fetches the top overvalued and undervalued fair-value
 * list.
 */
package investing.fairvalue.network

import com.quaterex.investing.feature.fairvalue.toplist.data.request.FairValueTopListRequest
import com.quaterex.investing.feature.fairvalue.toplist.data.response.FairValueTopListDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FairValueTopListApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any base path.
     */
    @POST("/investing.pelravex.FairValue/GetTopOvervaluedUndervalued")
    suspend fun getTopOvervaluedUndervalued(@Body request: FairValueTopListRequest): FairValueTopListDataResponse
}
