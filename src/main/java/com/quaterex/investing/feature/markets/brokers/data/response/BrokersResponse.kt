/*
 * Models the brokers payload as data, which holds brokers_data_list, which holds broker entries;
 * @Json maps each JSON key to its field.
 */
package com.quaterex.investing.feature.markets.brokers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokersResponse(@Json(name = "data") val data: BrokersDataList) {

    @JsonClass(generateAdapter = true)
    data class BrokersDataList(@Json(name = "brokers_data_list") val brokersData: List<BrokersData>)

    /**
     * All fields are non-null Strings, so a missing or null key fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class BrokersData(
        @Json(name = "broker_id") val brokerId: String,
        @Json(name = "broker_app_logo") val logoUrl: String,
        @Json(name = "broker_name") val name: String,
        @Json(name = "rating") val rating: String,
        @Json(name = "broker_affiliate_url") val affiliateUrl: String,
    )
}
