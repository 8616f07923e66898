/*
 * Wraps the news array of a news search response as SearchNewsItemResponse entries.
 */
package app.news

import com.google.gson.annotations.SerializedName

data class SearchNewsDataResponse(
    @SerializedName("news")
    var news: List<SearchNewsItemResponse>
)
