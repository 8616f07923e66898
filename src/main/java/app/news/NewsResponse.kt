/*
 * Maps the screen_data JSON object to news items, optional analysis articles and a next page
 * number that may be null.
 */
package app.news

import app.article2.Article
import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @SerializedName("news")
    var news: List<NewsItemResponse>,
    @SerializedName("analysis")
    var analysis: List<Article>?,
    @SerializedName("next_page")
    var nextPage: Int?
)
