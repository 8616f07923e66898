package com.quaterex.investing.feature.subscriptions.dialog.data.request

import unnamed.Json
import unnamed.JsonClass

/**
 * Serializes as {"action":"register_anon"} unless another action is given.
 */
@JsonClass(generateAdapter = true)
internal data class RegisterRequest(
    @Json(name = "action")
    val action: String = "register_anon",
)
