/*
 * Holds the analysis article list found under the JSON key "analysis".
 */
package api.response

import com.google.gson.annotations.SerializedName

data class AnalysisArticlesDataResponse(
        @SerializedName("analysis")
        val data: List<AnalysisArticleResponse>
)
