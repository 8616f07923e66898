/*
 * Holds ad key values for the signed-in user. ensureDfpLeadKeyValue starts the first load, each
 * onDismissed callback starts another, and every load overwrites dfpKeyValue when it completes.
 */
package ads.data

import app.monitoring.Result
import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.ads.AdCallback
import kotlinx.coroutines.launch
import user.UserState

class AdsRepositoryImpl(
    private val userState: UserState,
    private val serverApi: AdsServerRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
) : AdsRepository, AdCallback {

    override var dfpKeyValue: ResultDFPLeadKeyValue? = null
        private set
    private var initialized = false

    private suspend fun fetchDfpKeyValue(): ResultDFPLeadKeyValue? {
        // A missing user or user id yields null without any server call.
        val user = userState.user.value ?: return null
        val userId = user.userId ?: return null
        val result = serverApi.getDfpKeysAndValues(userId)
        return if (result is Result.Success) {
            result.value
        } else {
            null
        }
    }

    private fun updateDfpLeadKeyValue() {
        coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher).launch {
            // A failed or skipped fetch stores null, which clears any earlier value.
            dfpKeyValue = fetchDfpKeyValue()
        }
    }

    override fun onDismissed() {
        updateDfpLeadKeyValue()
    }

    // Loads the key values only once, and only for a logged-in user.
    override fun ensureDfpLeadKeyValue() {
        if (initialized) return
        // This is set before the login check, so a call made while logged out still uses up the
        // single attempt.
        initialized = true
        if (userState.isLoggedIn().not()) return
        updateDfpLeadKeyValue()
    }
}
