/*
 * Gson model for a response whose payload holds a list of quote instruments. Each instrument maps
 * the server's pair_ID and search_* JSON keys to readable property names.
 */
package app.veltalia

import com.quaterex.investing.data.responses.BaseResponse
import com.google.gson.annotations.SerializedName

class VeltaLia : BaseResponse<VeltaLia.Data>() {
    data class Data(
        @SerializedName("quotes")
        val quotes: List<Instrument>
    )

    /**
     * Renaming a property keeps parsing intact, but editing a SerializedName value changes which
     * JSON key gets read.
     */
    data class Instrument(
        @SerializedName("pair_ID")
        val instrumentId: Long,
        @SerializedName("search_main_text")
        val instrumentShortName: String,
        @SerializedName("search_main_longtext")
        val instrumentName: String,
        @SerializedName("search_main_subtext")
        val instrumentTypeText: String,
        @SerializedName("exchange_flag_ci")
        val instrumentFlag: String
    )

}
