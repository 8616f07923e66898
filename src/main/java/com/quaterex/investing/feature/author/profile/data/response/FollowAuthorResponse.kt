/*
 * Describes the follow-author reply: a data list of items, each wrapping screen_data with a status
 * string, with Moshi adapters requested per class.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowAuthorResponse(@Json(name = "data") val data: List<Data>) {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    @JsonClass(generateAdapter = true)
    data class ScreenData(@Json(name = "status") val status: String)
}
