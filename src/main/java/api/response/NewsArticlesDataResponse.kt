/*
 * Wraps the list of articles that arrives under the JSON key news.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class NewsArticlesDataResponse(
    @SerializedName("news")
    var data: List<NewsArticleResponse>,
)
