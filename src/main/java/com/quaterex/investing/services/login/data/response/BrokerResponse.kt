/*
 * Models the login broker response as nested Moshi types, so the deal_id string is reached through
 * system.brokerInfo.dealId, with one adapter per level.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerResponse(
    @Json(name = "system")
    val system: System
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "brokerInfo")
        val brokerInfo: BrokerInfo
    )

    @JsonClass(generateAdapter = true)
    data class BrokerInfo(
        @Json(name = "deal_id")
        val dealId: String
    )
}
