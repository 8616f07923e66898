/*
 * Builds a context whose configuration uses the language from LanguageSettings, so resources
 * resolve in the app's chosen language.
 */
package app.core

import android.content.Context
import app.edition2.LanguageSettings
import java.util.Locale
import org.koin.java.KoinJavaComponent

fun Context.withAppLocale(): Context {
    // The lazy delegate fetches LanguageSettings from Koin the first time it is read below.
    val langSettings by KoinJavaComponent.inject<LanguageSettings>(LanguageSettings::class.java)
    // java.util.Locale expects the legacy code "iw" for Hebrew
    val javaLocale = Locale(
        if (langSettings.getLanguage().languageLocale == "he")
            "iw"
        else
            langSettings.getLanguage().languageLocale
    )
    val config = this.resources.configuration.apply { setLocale(javaLocale) }
    // Returns a new context; the receiver itself keeps its own resources.
    return createConfigurationContext(config)
}
