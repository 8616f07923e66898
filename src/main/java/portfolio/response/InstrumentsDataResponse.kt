/*
 * Gson wrapper exposing the instruments content found under the screen_data key.
 */
package portfolio.response

import com.google.gson.annotations.SerializedName

data class InstrumentsDataResponse(
    @SerializedName("screen_data") val screenData: InstrumentsResponse
)
