package com.quaterex.investing.service.deeplinks.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for deep link resolver API.
 */
@JsonClass(generateAdapter = true)
data class DeepLinkResolverResponse(

    /**
     * The resolved deep link from the API response.
     */
    @Json(name = "deeplink")
    val appDeepLink: String,
)
