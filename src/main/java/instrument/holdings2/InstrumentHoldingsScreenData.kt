/*
 * Gson model that pairs a status string with the holdings payload, with value equality over both
 * fields.
 */
package instrument.holdings2

import com.google.gson.annotations.SerializedName

class InstrumentHoldingsScreenData() {
    @SerializedName(value = "status")
    private lateinit var status: String

    @SerializedName(value = "holdings_info")
    lateinit var holdingsInfo: InstrumentHoldingsResponse
        private set

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstrumentHoldingsScreenData) return false
        if (status != other.status) return false
        // InstrumentHoldingsResponse does not override equals, so this compares by reference.
        if (holdingsInfo != other.holdingsInfo) return false

        return true
    }

    public override fun hashCode(): Int {
        // Both fields are lateinit, so this throws if either key was missing; the result is 31
        // times the status hash plus the holdingsInfo hash.
        var result = status.hashCode()
        result = 31 * result + holdingsInfo.hashCode()
        return result
    }

    public override fun toString(): String {
        return "InstrumentHoldingsScreenData(status=${status}, holdingsInfo=${holdingsInfo})"
    }
}
