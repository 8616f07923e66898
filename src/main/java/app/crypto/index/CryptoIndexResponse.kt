/*
 * Root of the crypto index JSON: a list of screen-data entries.
 */
package app.crypto.index

import com.google.gson.annotations.SerializedName

data class CryptoIndexResponse(
    @SerializedName("data")
    val data: List<CryptoIndexData>,
)
