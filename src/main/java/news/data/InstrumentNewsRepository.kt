/*
 * Fetches one page of an instrument's news through NewsApi, wrapping the call in request so the
 * caller receives a Result.
 */
package news.data

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.news.data.response.InstrumentNewsResponseData
import news.api.NewsApi

internal class InstrumentNewsRepository(private val newsApi: NewsApi) {

    /**
     * A null API response fails the !! operator, and an empty data collection makes first() throw;
     * both of these happen inside the request block.
     */
    suspend fun getNews(instrumentId: Long, page: Int, includeReplies: Boolean): Result<InstrumentNewsResponseData> = request {
        newsApi
            .getInstrumentNews(instrumentId, page, includeReplies)!!
            .data
            .first()

    }
}
