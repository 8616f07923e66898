/*
 * Fetches one page of articles through request, keeping screenData of the first data entry.
 */
package app.headlines

import api.network.request.request
import app.headlines.api.HeadlinesApi

class BreakingNewsRepository(
    private val api: HeadlinesApi,
) {
    suspend fun getArticles(page: Int) = request {
        api.getArticles(page = page)!!.data.first().screenData
    }
}
