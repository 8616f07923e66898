package app.topstories.data

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.topstories.data.response.TopStoriesItemResponse

class TopStoriesRepository(
    private val api: TopStoriesApi,
) {
    suspend fun getTopStories(): Result<List<TopStoriesItemResponse>> =
        request {
            // first() throws on an empty data list. Only the first entry's stories are returned.
            api.getTopStories().data.first().screenData.stories
        }
}
