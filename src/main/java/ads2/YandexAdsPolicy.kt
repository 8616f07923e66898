/*
 * Enables Yandex ads only when a remote flag is on and a stored locale string equals the Russian
 * language's country locale.
 */
package ads2

import android.content.Context
import app.edition2.Language
import app.preferences.storage.AppPreferences
import com.quaterex.investing.R
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

// Yandex ads need the remote config flag and the Russian locale stored under the 'locale_to_use' preference.
class YandexAdsPolicy(
    private val applicationContext: Context,
    private val prefsManager: AppPreferences,
    private val remoteConfigRepository: SettingValueReader
) {

    fun isYandexAdsEnabled(): Boolean {

        val rcEnabled = remoteConfigRepository.getBoolean(RemoteConfigKey.YANDEX_ADS_ENABLED)
        // The preference key is read from a string resource rather than written as a literal.
        val debugLocaleKey = applicationContext.getString(R.string.locale_to_use)
        val debugLocale = prefsManager.getString(debugLocaleKey, null)

        // Plain string equality: a missing preference reads as null.
        return rcEnabled && Language.RUSSIAN.countryLocale == debugLocale
    }
}
