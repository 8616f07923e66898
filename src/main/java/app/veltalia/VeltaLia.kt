package app.veltalia

import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

/**
 * The Data type argument lets the cache layer recover the full generic type of the parsed
 * response.
 */
class VeltaLia : TypeToken<VeltaLia.Data>() {
    data class Data(
        @SerializedName("quotes")
        val quotes: List<Instrument>
    )

    /**
     * Gson fills fields by reflection, so a missing JSON key can leave these non-null properties
     * holding null.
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
