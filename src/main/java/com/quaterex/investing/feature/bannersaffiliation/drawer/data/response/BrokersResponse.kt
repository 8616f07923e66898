/*
 * Models a brokers payload nested three deep: a root data object holding the brokers_data_list
 * array, each item giving a broker's id, logo URL, name, rating and affiliate URL, all as required
 * Strings.
 */
package com.quaterex.investing.feature.bannersaffiliation.drawer.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokersResponse(
    @Json(name = "data") val data: BrokersDataList,
) {
    @JsonClass(generateAdapter = true)
    data class BrokersDataList(
        @Json(name = "brokers_data_list") val brokersData: List<BrokersData>,
    )

    @JsonClass(generateAdapter = true)
    data class BrokersData(
        @Json(name = "broker_id") val brokerId: String,
        @Json(name = "broker_app_logo") val logoUrl: String,
        @Json(name = "broker_name") val name: String,
        @Json(name = "rating") val rating: String,
        @Json(name = "broker_affiliate_url") val affiliateUrl: String,
    )
}
