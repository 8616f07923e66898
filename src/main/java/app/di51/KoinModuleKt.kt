/*
 * Declares the Koin definitions for this package and exposes them through getModule, which the
 * startup code adds to its module list. Most resolvers are kept as one shared instance, while
 * DrawableResolver and ScreenAwakeManager are factories and are built anew on every request.
 */
package app.di51

import android.content.Context
import app.content.MetadataTermResolver
import app.content.TermResolver
import app.display.ScreenAwakeManager
import app.edition2.LanguageSettings
import common.experiments.StringResourceProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.preferences.storage.AppPreferences
import colors.DrawableResolver
import colors.LanguageColorResolver
import colors.PriceChangeColorResolver
import app.styles.ActivityProvider

private val koinModule = module {
    defineModule()
}

fun getModule() = koinModule

private fun Module.defineModule() {
    registerSingletons()

    registerFactories()
}

private fun Module.registerFactories() {
    factory {
        ScreenAwakeManager(
            get<AppPreferences>(),
            get<ActivityProvider>()
        )
    }
}

private fun Module.registerSingletons() {
    factory { DrawableResolver(get<Context>()) }
    // Also bound to TermResolver, so a request for either type returns the same
    // MetadataTermResolver.
    single { MetadataTermResolver(get<StringResourceProvider>()) }.bind(TermResolver::class)
    single { PriceChangeColorResolver(get<LanguageSettings>()) }
    single { LanguageColorResolver(get<LanguageSettings>()) }
}
