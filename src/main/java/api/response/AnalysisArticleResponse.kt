/*
 * Holds one analysis article read from JSON, with each property mapped from its snake_case key by
 * SerializedName.
 */
package api.response

import com.google.gson.annotations.SerializedName

/**
 * Only code inside this class can read articleIsVideo and thirdPartyUrl because they are private,
 * and the comment count is a nullable Int.
 */
data class AnalysisArticleResponse(
        @SerializedName("article_ID")
        val id: Long = 0,
        @SerializedName("article_title")
        val articleTitle: String?= null,
        @SerializedName("article_time")
        val articleTime: Long = 0,
        @SerializedName("article_is_video")
        private val articleIsVideo: String?= null,
        @SerializedName("article_author")
        val articleAuthor: String?= null,
        @SerializedName("comments_cnt")
        val commentsCnt: Int? = 0,
        @SerializedName("third_party_url")
        private val thirdPartyUrl: String? = null,
        @SerializedName("type")
        val type: String? = null
)
