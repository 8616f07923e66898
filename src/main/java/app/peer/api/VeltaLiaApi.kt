/*
 * Retrofit interface for a quotes search that sends the keyword and sub type as the string and
 * section_sub_type query parameters.
 */
package app.peer.api

import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam
import com.quaterex.investing.feature.peer.compare.data.response.VeltaLiaResponse

interface VeltaLiaApi {
    @GetRequest("/search_by_type.php?section=quotes")
    suspend fun searchInstruments(
        @QueryParam("string") keyword: String,
        @QueryParam("section_sub_type") sectionSubType: String,
    ): VeltaLiaResponse
}
