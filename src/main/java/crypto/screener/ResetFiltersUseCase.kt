/*
 * Deletes the saved crypto screener filters from app preferences on the main dispatcher, using the
 * same key that GetFiltersUseCase reads.
 */
package crypto.screener

import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext

class ResetFiltersUseCase(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val prefsManager: AppPreferences
) {
    suspend fun resetFilters() {
        withContext(coroutineContextProvider.mainDispatcher) {
            prefsManager.remove("crypto_filters_pref_key")
        }
    }
}
