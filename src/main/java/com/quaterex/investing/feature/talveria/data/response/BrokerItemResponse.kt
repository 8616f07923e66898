/*
 * Describes a broker entry with a required id, click URL and image, plus notes that may be absent
 * or null in JSON.
 */
package com.quaterex.investing.feature.talveria.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerItemResponse(

    @Json(name = "id")
    val id: Int,

    @Json(name = "click_url")
    val clickUrl: String,

    @Json(name = "image")
    val image: String,

    @Json(name = "notes")
    val notes: String?,

)
