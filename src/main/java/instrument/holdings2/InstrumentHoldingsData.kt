/*
 * Gson model for one screen entry: a required screen ID and optional screen data, with value
 * equality over both fields.
 */
package instrument.holdings2

import com.google.gson.annotations.SerializedName

class InstrumentHoldingsData() {
    @SerializedName(value = "screen_ID")
    private lateinit var screenId: String

    @SerializedName(value = "screen_data")
    var screenData: InstrumentHoldingsScreenData? = null
        private set

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstrumentHoldingsData) return false
        if (screenId != other.screenId) return false
        if (screenData != other.screenData) return false

        return true
    }

    public override fun hashCode(): Int {
        // The result is 31 times the screenId hash plus the screenData hash, where a null
        // screenData counts as 0; screenId is lateinit, so this throws if the JSON had no
        // screen_ID.
        var result = screenId.hashCode()
        result = 31 * result + (screenData?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "InstrumentHoldingsData(screenId=${screenId}, screenData=${screenData})"
    }
}
