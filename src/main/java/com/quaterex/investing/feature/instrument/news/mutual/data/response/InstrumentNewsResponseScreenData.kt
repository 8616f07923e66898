/*
 * Content of one screen: its news items and a next page number that may be null.
 */
package com.quaterex.investing.feature.instrument.news.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentNewsResponseScreenData(
    @Json(name = "news")
    val news: List<NewsItemData>,
    @Json(name = "next_page")
    val nextPage: Int?
)
