/*
 * Moshi-mapped payload with nine JSON keys; the nullable properties may be absent or null in the
 * JSON, while the generated adapter rejects a missing or null value for the others.
 */
package com.quaterex.investing.api.beldaza

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeldaZaNavigationData(
    @Json(name = "brokerDealId") val brokerDealId: String?,
    @Json(name = "token") val token: String,
    @Json(name = "networkId") val networkId: Int,
    @Json(name = "socialUserData") val socialUserData: String?,
    @Json(name = "email") val email: String,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "nextDeeplink") val nextDeeplink: String?,
)
