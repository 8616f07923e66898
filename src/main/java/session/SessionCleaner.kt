package session

import app.preferences.storage.AppPreferences
import com.quaterex.investing.data.content_provider.InvestingContract
import com.quaterex.investing_base.controller.content_provider.InvestingProvider

/**
 * Clears what the guest session kept on the device for its user once an account signs in: the
 * alert counter and the followed authors, which the account's own come from the server in place of.
 */
class SessionCleaner(
    private val prefsManager: AppPreferences,
    private val investingProvider: InvestingProvider,
) {

    fun clean() {
        prefsManager.putInt("alert_counter", 0)
        investingProvider.delete(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, null)
    }
}
