/*
 * Decides whether pro watchlist analysis should run for a list of instruments, based on tracking
 * state, a remote flag, the user's subscription and the quotes.
 */
package app.watchlist.update

import app.edition2.LanguageSettings
import app.watchlist3.InstrumentModel
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserPurchaseSettings

class ProWatchlistAnalysisCheck(
    private val languageManager: LanguageSettings,
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings
) {
    /**
     * A subscribed user with the flag on and tracking off still gets false unless at least one
     * quote is a stock.
     */
    fun shouldAnalyze(quotes: List<InstrumentModel>): Boolean {
        return !languageManager.isTrackingEnabled() &&
                remoteConfigRepository.getBoolean(RemoteConfigKey.PRO_WATCHLIST_ANALYSIS) &&
                userPurchaseSettings.isSubscribed() &&
                quotes.isNotEmpty() &&
                quotes.any { it.isStock }
    }
}
