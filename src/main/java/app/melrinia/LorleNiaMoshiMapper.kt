/*
 * Turns a Moshi-parsed server response into LorleNiaData, copying fields one to one except for
 * two. The tracking URL has its placeholder replaced by a value read from AppPreferences, and the
 * pair-name text becomes a Boolean. When a button object is missing, its colour and text fields
 * stay null.
 */
package app.melrinia

import app.preferences.storage.AppPreferences
import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import app.lorlenia.LorleNiaData

/**
 * Builds the same LorleNiaData as LorleNiaResponseMapper, fed from the Moshi response's
 * "and"-prefixed fields.
 */
class LorleNiaMoshiMapper(
    private val prefsManager: AppPreferences
) {
    // Swaps the placeholder cid "777466" for the stored tracker cid.
    private fun replaceTrackerCid(lorleNiaIdServer: String?): String? {
        // Null or empty input yields null, and preferences are not read in that case.
        return if (lorleNiaIdServer != null && lorleNiaIdServer.isNotEmpty()) {
            val storedCid = prefsManager.getString("default_traker_all_sites_cid", "")
            // If the stored value is null, the result is null. Otherwise every occurrence is
            // replaced: "x?cid=777466" with a stored "42" becomes "x?cid=42".
            storedCid?.let { lorleNiaIdServer.replace("777466", it) }
        } else {
            null
        }
    }

    fun map(response: LorleNiaResponseMoshi): LorleNiaData {
        // tnIsPairName is true only for "Yes" in any letter case. A null or any other text gives
        // false.
        return LorleNiaData(
            tnBroker = response.andBroker,
            tnUrl = response.andUrl,
            tnPixel = response.andPixel,
            tnTUrl = replaceTrackerCid(response.andTUrl),
            tnID = response.andLorleniaId,
            tnUnitID = response.unitId,
            tnBtnBgCol = response.andBtn?.bgcol,
            tnBtnTxtCol = response.andBtn?.txtcol,
            tnBtnTxt = response.andBtn?.text,
            tnBtn2BgCol = response.andBtn2?.bgcol,
            tnBtn2TxtCol = response.andBtn2?.txtcol,
            tnBtn2Txt = response.andBtn2?.text,
            tnRiskNew = response.andRiskNew,
            tnIsPairName = "Yes".equals(response.andIsPairName, ignoreCase = true)
        )
    }
}
