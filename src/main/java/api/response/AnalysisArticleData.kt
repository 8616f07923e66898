/*
 * Wraps one analysis list entry, reading its JSON "screen_data" object into
 * AnalysisArticlesDataResponse.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class AnalysisArticleData(
        @SerializedName("screen_data")
        val screenData: AnalysisArticlesDataResponse
)
