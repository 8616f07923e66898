/*
 * Holds the body of a register call; its only field, action, defaults to "register_anon" when
 * omitted.
 */
package com.quaterex.investing.feature.subscriptions.dialog.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RegisterRequest(
    @Json(name = "action")
    val action: String = "register_anon",
)
