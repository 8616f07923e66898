/*
 * Gson model of a purchase postback reply; every field is nullable, and any key absent from the
 * JSON stays null.
 */
package com.quaterex.investing.data.responses

import com.google.gson.annotations.SerializedName

data class PurchasePostbackResponse(
    @SerializedName("looker")
    val looker: Looker?,
    @SerializedName("error")
    val error: String?
) {
    data class Looker(
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("refresh_query")
        val refreshQuery: Boolean?
    )
}
