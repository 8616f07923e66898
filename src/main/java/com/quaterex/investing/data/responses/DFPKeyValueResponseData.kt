/*
 * Wraps the nullable dfp_key_value object, so an absent key yields null.
 */
package com.quaterex.investing.data.responses

import com.google.gson.annotations.SerializedName

data class DFPKeyValueResponseData(
    @SerializedName("dfp_key_value")
    val dfpKeyValue: DFPKeyValueData?
)
