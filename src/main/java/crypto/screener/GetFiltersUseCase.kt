/*
 * Reads the saved crypto screener Filters from app preferences under a fixed key on the main
 * dispatcher, passing null as the default value.
 */
package crypto.screener

import app.crypto.market.Filters
import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext

class GetFiltersUseCase(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val prefsManager: AppPreferences
) {
    suspend fun getFilters(): Filters? = withContext(coroutineContextProvider.mainDispatcher) {
        prefsManager.getObject("crypto_filters_pref_key", null, Filters::class.java)
    }
}
