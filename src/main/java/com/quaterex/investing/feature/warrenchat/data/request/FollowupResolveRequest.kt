/*
 * Pairs a required action name with a value of any type, which may be null.
 */
package com.quaterex.investing.feature.warrenchat.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowupResolveRequest(
    @param:Json(name = "action") val action: String,
    @param:Json(name = "value") val value: Any?
)
