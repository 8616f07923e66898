package app.di51

import android.content.Context
import app.content.MetadataTermResolver
import app.content.TermResolver
// set aside until part design-system-app is built: import app.display.ScreenAwakeManager
import app.edition2.LanguageSettings
import common.experiments.StringResourceProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.preferences.storage.AppPreferences
import colors.DrawableResolver
// set aside until part ui-shared-widgets is built: import colors.LanguageColorResolver
// set aside until part core-foundation is built: import colors.PriceChangeColorResolver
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
    // factory gives each injection its own ScreenAwakeManager.
    // set aside until part design-system-app is built: factory {
        // set aside until part design-system-app is built: ScreenAwakeManager(
            // set aside until part design-system-app is built: get<AppPreferences>(),
            // set aside until part design-system-app is built: get<ActivityProvider>()
        // set aside until part design-system-app is built: )
    // set aside until part design-system-app is built: }
}

private fun Module.registerSingletons() {
    // Registered as a factory, not a single, so every lookup builds a new DrawableResolver.
    factory { DrawableResolver(get<Context>()) }
    // bind also exposes this same instance as TermResolver.
    single { MetadataTermResolver(get<StringResourceProvider>()) }.bind(TermResolver::class)
    // set aside until part core-foundation is built: single { PriceChangeColorResolver(get<LanguageSettings>()) }
    // set aside until part ui-shared-widgets is built: single { LanguageColorResolver(get<LanguageSettings>()) }
}
