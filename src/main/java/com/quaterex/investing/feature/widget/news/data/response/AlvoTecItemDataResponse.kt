/*
 * Holds one news entry: only news_ID is required and non-null, last_updated_uts defaults to 0 and
 * pro_article to false when absent, and link, image, headline and tickers may be null.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlvoTecItemDataResponse(
    @Json(name = "news_ID")
    val id: Long,
    @Json(name = "news_link")
    val url: String?,
    @Json(name = "related_image")
    val imageUrl: String?,
    @Json(name = "last_updated_uts")
    val publishTime: Long = 0,
    @Json(name = "HEADLINE")
    val title: String?,
    @Json(name = "pro_article")
    val isPro: Boolean? = false,
    @Json(name = "tickers")
    val tickers: List<AlvoTecTickerDataResponse>?
)
