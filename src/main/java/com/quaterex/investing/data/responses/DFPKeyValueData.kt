/*
 * Gson model for the dfp_key_value object; SerializedName maps short JSON keys such as b1 onto
 * fields, and absent keys stay null.
 */
package com.quaterex.investing.data.responses

import com.google.gson.annotations.SerializedName

data class DFPKeyValueData(
    @SerializedName("already_l")
    val alreadyLead: String?,
    @SerializedName("b1")
    val plus500: String?,
    @SerializedName("b2")
    val currency: String?,
    @SerializedName("b3")
    val compass: String?,
    @SerializedName("b4")
    val markets: String?
)
