/*
 * Pairs a screen ID with that screen's AlertCounterEntity payload.
 */
package alerts

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("screen_ID") var screenId: String,
    @SerializedName("screen_data") var screenData: AlertCounterEntity
)
