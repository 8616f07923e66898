/*
 * Mirrors a nested alerts JSON response in which each top-level item holds screen_data, and
 * screen_data holds a data list of Alert rows.
 */
package alerts

import com.google.gson.annotations.SerializedName

class AlertList(@SerializedName("data") val data: List<AlertList.ScreenData>) {
    data class ScreenData(
        @SerializedName("screen_data") var screenData: Data
    )

    /**
     * Inside AlertList, the name Data resolves to this nested class and not to the package-level
     * alerts.Data.
     */
    data class Data(
        @SerializedName("data") var data: List<Alert>
    )

    /**
     * Every field is a nullable String, so callers must null-check each one; a key absent from the
     * JSON leaves its field null.
     */
    data class Alert(
        @SerializedName("row_ID") var rowId: String?,
        @SerializedName("pair_ID") var pairId: String?,
        @SerializedName("frequency") var frequency: String?,
        @SerializedName("pre_reminder_time") var preReminderTime: String?,
        @SerializedName("active") var active: String?,
        @SerializedName("company") var company: String?,
        @SerializedName("currency") var currency: String?,
        @SerializedName("country_ID") var countryId: String?,
        @SerializedName("flag") var flag: String?,
        @SerializedName("flag_mobile") var flagMobile: String?
    )
}
