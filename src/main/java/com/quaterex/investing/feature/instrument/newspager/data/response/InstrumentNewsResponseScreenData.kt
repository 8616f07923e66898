/*
 * Models one page of news; nextPage is optional, and the news list is required.
 */
package com.quaterex.investing.feature.instrument.newspager.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentNewsResponseScreenData(
    @Json(name = "news") val news: List<NewsItemData>,
    @Json(name = "next_page") val nextPage: Int?
)
