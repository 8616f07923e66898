/*
 * Response body holding one required Long id, read from the key id.
 */
package com.quaterex.investing.services.billing.gp.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSubscriptionResponse(
    @Json(name = "id")
    val id: Long
)
