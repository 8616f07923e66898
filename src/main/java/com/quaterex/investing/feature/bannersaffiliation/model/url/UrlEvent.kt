/*
 * Describes a JSON object with context, event, destination_url and properties, mapped through
 * @Json names onto camelCase properties. Every field is a non-null String or nested object, so
 * each key must be present and non-null in the JSON, or the adapters throw.
 */
package com.quaterex.investing.feature.bannersaffiliation.model.url

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds the adapter by class name plus JsonAdapter, here
 * UrlEventJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UrlEvent(
    @Json(name = "context") val context: UrlContext,
    @Json(name = "event") val event: String,
    @Json(name = "destination_url") val destinationUrl: String,
    @Json(name = "properties") val properties: UrlProperties
) {

    @JsonClass(generateAdapter = true)
    data class UrlContext(@Json(name = "impression_key") val impressionKey: String)

    /**
     * All eleven properties, did_fallback and position included, are required Strings.
     */
    @JsonClass(generateAdapter = true)
    data class UrlProperties(
        @Json(name = "screen_key") val screenKey: String,
        @Json(name = "udid") val udid: String,
        @Json(name = "smd") val smd: String,
        @Json(name = "line_item_name") val lineItemName: String,
        @Json(name = "creative_name") val creativeName: String,
        @Json(name = "advertiser") val advertiser: String,
        @Json(name = "creative_used") val creativeUsed: String,
        @Json(name = "did_fallback") val didFallback: String,
        @Json(name = "deal_id") val dealId: String,
        @Json(name = "client_name") val clientName: String,
        @Json(name = "position") val position: String
    )
}
