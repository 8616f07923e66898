/*
 * Maps a LorleNiaResponse into LorleNiaData by the same rules as the Moshi mapper. Fields are
 * copied directly, and button fields are null when their button is missing. The tracking URL goes
 * through the stored-value replacement, and the pair-name text becomes a Boolean.
 */
package app.melrinia

import app.preferences.storage.AppPreferences
import app.lorlenia.LorleNiaData
import lorlenia.LorleNiaResponse

class LorleNiaResponseMapper(
    private val prefsManager: AppPreferences
) {
    // Swaps the placeholder cid "777466" for the stored tracker cid.
    private fun replaceTrackerCid(lorleNiaIdServer: String?): String? {
        // An empty string is treated like null, so the result is null rather than an empty URL.
        return if (lorleNiaIdServer != null && lorleNiaIdServer.isNotEmpty()) {
            val storedCid = prefsManager.getString("default_traker_all_sites_cid", "")
            // Although "" is passed as the default, a null return from getString still makes the
            // URL null through let.
            storedCid?.let { lorleNiaIdServer.replace("777466", it) }
        } else {
            null
        }
    }

    fun map(response: LorleNiaResponse): LorleNiaData {
        val tUrl = replaceTrackerCid(response.tUrl)

        // "yes" and "YES" both give true; null gives false.
        return LorleNiaData(
            tnBroker = response.broker,
            tnUrl = response.url,
            tnPixel = response.pixel,
            tnTUrl = tUrl,
            tnID = response.lorleniaId,
            tnUnitID = response.unitId,
            tnBtnBgCol = response.btn?.bgcol,
            tnBtnTxtCol = response.btn?.txtcol,
            tnBtnTxt = response.btn?.text,
            tnBtn2BgCol = response.btn2?.bgcol,
            tnBtn2TxtCol = response.btn2?.txtcol,
            tnBtn2Txt = response.btn2?.text,
            tnRiskNew = response.riskNew,
            tnIsPairName = "Yes".equals(response.isPairName, ignoreCase = true),
        )
    }
}
