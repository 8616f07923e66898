/*
 * Registers three Koin factories, so every lookup builds a fresh instance; the type names are
 * import aliases, chained so that later factories resolve types that earlier ones provide.
 */
package app.di.modules9

import app.links.WebLinkHandler as CustomTabLauncher
import app.deeplinks.DeepLinkHandler
import app.customtab.CustomTabLauncher as WebLinkHandler
import app.customtab.WebViewTabLauncher as SettingsRepository
import settings.SettingsStore
import app.styles.ActivityProvider
import org.koin.core.module.Module
import org.koin.dsl.bind

object ModuleDefinitions {

    fun registerDefinitions(module: Module) {
        module.factory { SettingsStore() }
        // The bind lets this factory answer get<WebLinkHandler>(), which the next factory needs.
        module.factory { SettingsRepository(get<SettingsStore>()) } bind WebLinkHandler::class
        module.factory {
            CustomTabLauncher(get<WebLinkHandler>(), get<ActivityProvider>())
        } bind DeepLinkHandler::class
    }
}
