/*
 * Page of news items, where a null or absent "next_page" is allowed.
 */
package com.quaterex.investing.feature.instrument.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentNewsResponseScreenData(
    @Json(name = "news")
    val news: List<NewsItemData>,
    @Json(name = "next_page")
    val nextPage: Int?
)
