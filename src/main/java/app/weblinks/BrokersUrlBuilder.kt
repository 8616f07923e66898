/*
 * Builds the brokers web page link for the current language and theme. The host subdomain comes
 * from the language ISO code. Query parameters are then appended in order: theme mode, app flag,
 * language id, and finally the fixed campaign tags.
 */
package app.weblinks

import android.net.Uri
import app.core.AppSettings
import app.edition2.Language
import app.edition2.LanguageSettings

class BrokersUrlBuilder(
    private val appSettings: AppSettings,
    private val languageManager: LanguageSettings
) {
    private val utmParams = mapOf(
        "utm_source" to "finportal",
        "utm_campaign" to "android_main_menu",
        "inv_campaign_id" to "1",
        "inv_campaign_name" to "android_main_menu",
        "utm_medium" to "direct",
        "origin" to "finportal"
    )

    fun buildUrl(): String {
        return Uri.parse(buildBaseUrl() + "?")
            .buildUpon()
            .appendQueryParameter("mode", getThemeMode())
            .appendQueryParameter("im_app", "1")
            .appendQueryParameter("eid", languageManager.getLanguage().langId.toString())
            .apply {
                // mapOf keeps insertion order, so the campaign tags always appear after eid in the
                // order declared above.
                utmParams.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
            }
            .build()
            .toString()
    }

    private fun buildBaseUrl(): String {
        val subdomain = resolveLanguageSubdomain()
        return "https://$subdomain.finportal.example/brokers/"
    }

    private fun resolveLanguageSubdomain(): String {
        val isoCode = languageManager.getLanguage().langIso
        return if (isoCode == "" || isoCode == "en") "www" else isoCode
    }

    private fun getThemeMode(): String {
        return if (appSettings.isDarkTheme()) "dark" else "light"
    }
}
