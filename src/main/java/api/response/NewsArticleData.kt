/*
 * Wraps one news list entry, reading its JSON "screen_data" object into NewsArticlesDataResponse.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class NewsArticleData(
        @SerializedName("screen_data")
        val screenData: NewsArticlesDataResponse
)
