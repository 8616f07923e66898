/*
 * Retrofit suspend endpoint that fetches one page of news for an instrument.
 */
package news.api

import com.quaterex.investing.feature.instrument.news.data.response.InstrumentNewsResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam

interface NewsApi {

    /**
     * The fixed screen flags live in the path, and Retrofit appends pair_ID, page and pro_news
     * after them.
     */
    @GetRequest("/get_screen.php?screen_ID=23&set_partial=true&TRACKING_FIRED=true&v=2")
    suspend fun getInstrumentNews(
        @QueryParam("pair_ID") instrumentId: Long,
        @QueryParam("page") page: Int,
        @QueryParam("pro_news") includeProNews: Boolean,
    ): InstrumentNewsResponse?
}
