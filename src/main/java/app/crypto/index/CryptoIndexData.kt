/*
 * Wraps the screen_data object of one entry in the response's data list.
 */
package app.crypto.index

import com.google.gson.annotations.SerializedName

data class CryptoIndexData(
    @SerializedName("screen_data")
    val screenData: CryptoIndexScreenData,
)
