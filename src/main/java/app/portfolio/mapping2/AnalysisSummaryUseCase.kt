/*
 * Decides whether a watchlist fair-value promo applies and what counts it carries. Only non-PRO
 * users with store purchases enabled and more stocks than a remote-config minimum get counts. The
 * result is null when a gate fails or no stock is rated fair, undervalued or overvalued.
 */
package app.portfolio.mapping2

import app.portfolio5.ProUnlockData
import app.portfolio5.StockData
import app.portfolio5.ValuationLabel
import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.isUserType
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class AnalysisSummaryUseCase(
    private val remoteConfig: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val userState: UserState,
) {

    /**
     * The size check is strict: with a minimum of 5, five stocks give null and six go on to
     * counting.
     */
    fun getSummary(stocks: List<StockData>): ProUnlockData? =
        if (stocks.size > remoteConfig.getInt(RemoteConfigKey.WATCHLIST_ANALYSIS_PROMO_MIN_INSTRUMENTS) && userPurchaseSettings.isStorePurchaseEnabled() && !userState.user.isUserType(UserType.PRO)) {
            countRatings(stocks)
        } else {
            null
        }

    private fun countRatings(stocks: List<StockData>): ProUnlockData? {
        // FAIR labels are counted together with UNDERVALUED in the first total.
        val undervalued = stocks.count { it.fairValueLabel == ValuationLabel.FAIR || it.fairValueLabel == ValuationLabel.UNDERVALUED }
        val overvalued = stocks.count { it.fairValueLabel == ValuationLabel.OVERVALUED }
        return if (undervalued <= 0 && overvalued <= 0) {
            null
        } else {
            ProUnlockData(undervalued, overvalued)
        }
    }
}
