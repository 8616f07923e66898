/*
 * Reads and writes the chosen crypto currency code and id in app preferences, switching each
 * access onto the main dispatcher. Reads fall back first to the app-wide default preference, then
 * to a fixed id or an empty code. The setters write the same keys the getters check first.
 */
package app.welbevio.repository

import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext

class CurrencyRepository(
    private val prefsManager: AppPreferences,
    private val coroutineContextProvider: CoroutineDispatchers
) {

    /**
     * Returns an empty string when neither a crypto code nor a default code is stored, or when the
     * lookup yields null.
     */
    suspend fun getSelectedCurrencyCode(): String =
        withContext(coroutineContextProvider.mainDispatcher) {
            prefsManager.getString(
                CRYPTO_CURRENCY_NAME_PREF,
                prefsManager.getString(DEFAULT_CURRENCY_NAME_PREF, "")
            ) ?: ""
        }

    /**
     * Checks the crypto id, then the default id, then "12"; a stored value that isn't an integer,
     * such as "abc", also yields 12.
     */
    suspend fun getSelectedCurrencyId(): Int =
        withContext(coroutineContextProvider.mainDispatcher) {
            val defaultCurrencyId = prefsManager.getString(
                DEFAULT_CURRENCY_ID_PREF,
                DEFAULT_CURRENCY_ID
            )

            prefsManager.getString(
                CRYPTO_CURRENCY_ID_PREF,
                defaultCurrencyId
            )?.toIntOrNull() ?: DEFAULT_CURRENCY_ID.toInt()
        }

    suspend fun setSelectedCurrencyCode(currencyCode: String) {
        withContext(coroutineContextProvider.mainDispatcher) {
            prefsManager.putString(CRYPTO_CURRENCY_NAME_PREF, currencyCode)
        }
    }

    suspend fun setSelectedCurrencyId(currencyId: Int) {
        withContext(coroutineContextProvider.mainDispatcher) {
            prefsManager.putString(CRYPTO_CURRENCY_ID_PREF, currencyId.toString())
        }
    }

    companion object {
        private const val CRYPTO_CURRENCY_NAME_PREF = "pref_crypto_currency_name"
        private const val CRYPTO_CURRENCY_ID_PREF = "pref_crypto_currency_id"
        private const val DEFAULT_CURRENCY_NAME_PREF = "pref_default_currency_name"
        private const val DEFAULT_CURRENCY_ID_PREF = "pref_default_currency_id"

        private const val DEFAULT_CURRENCY_ID = "12"
    }
}
