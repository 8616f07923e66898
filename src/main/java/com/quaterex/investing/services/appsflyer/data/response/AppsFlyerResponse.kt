/*
 * Models a JSON body whose top-level "data" object carries a "retcode" string, exposed here as
 * successCode.
 */
package com.quaterex.investing.services.appsflyer.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppsFlyerResponse(
    @Json(name = "data")
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "retcode")
        val successCode: String,
    )
}
