/*
 * Gson request body of flat fields whose JSON keys come from the SerializedName annotations, not
 * the Kotlin property names, so renaming a property leaves the wire format unchanged.
 */
package com.quaterex.investing.data.requests

import com.google.gson.annotations.SerializedName

data class TpRequest(
    @SerializedName("itemId") val itemId: Long,
    @SerializedName("type") val type: String,
    @SerializedName("isPush") val isPush: Boolean,
    @SerializedName("isDeepLink") val isDeepLink: Boolean,
    @SerializedName("langId") val langId: Int,
    @SerializedName("isAlert") val isAlert: Boolean,
    @SerializedName("screenId") val screenId: Int,
    @SerializedName("pairId") val pairId: Long,
    @SerializedName("context") val context: String?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("pseudo_user_id") val pseudoUserId: String?,
)
