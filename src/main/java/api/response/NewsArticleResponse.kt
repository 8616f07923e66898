/*
 * Gson model of one news article, with JSON keys mapped to Kotlin property names through
 * annotations.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class NewsArticleResponse(
    @SerializedName("news_ID")
    var id: Long,

    @SerializedName("HEADLINE")
    var headline: String,

    @SerializedName("third_party_url")
    var thirdPartyUrl: String?,

    @SerializedName("comments_cnt")
    var commentsCnt: Int,

    @SerializedName("last_updated_uts")
    var lastUpdatedUts: Long,

    @SerializedName("news_provider_name")
    var newsProviderName: String,

    @SerializedName("pro_article")
    var proArticle: Boolean?,

    @SerializedName("providerId")
    var providerId: String?,

    @SerializedName("type")
    var type: String?,
)
