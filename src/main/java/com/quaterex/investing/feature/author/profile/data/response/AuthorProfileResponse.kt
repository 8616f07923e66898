/*
 * Models the author profile payload, nested like ArticlesPageResponse but with optional author
 * details added to the screen data alongside the articles and next page.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorProfileResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "analysis") val articles: List<ArticleResponse>,
        @Json(name = "next_page") val nextPage: Int?,
        @Json(name = "authors_info") val authorInfo: AuthorInfo?,
    )

    @JsonClass(generateAdapter = true)
    data class AuthorInfo(
        @Json(name = "description") val description: String?,
        @Json(name = "trader_type") val traderType: String?,
        @Json(name = "preferred_approach") val preferredApproach: String?,
        @Json(name = "author_url") val website: String,
    )
}
