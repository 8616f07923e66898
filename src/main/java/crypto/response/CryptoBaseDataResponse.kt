/*
 * Wraps the JSON "screen_data" object; the list response holds one per element.
 */
package crypto.response

import com.google.gson.annotations.SerializedName

data class CryptoBaseDataResponse(
    @SerializedName("screen_data")
    val screenData: CryptoScreenDataResponse
)
