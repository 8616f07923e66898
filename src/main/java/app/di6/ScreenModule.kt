/*
 * Registers three screen-level helpers in a Koin module through one public entry point. Each
 * helper is a factory, so every request builds a new instance. Its constructor arguments come from
 * the same container by type, through get().
 */
package app.di6

import app.currency.navigation.CurrencyCalculatorNavigator
import app.deeplink.CurrencyConverterLinkHandler
import app.url.UrlParamAppender
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

object ScreenModule {

    @JvmStatic
    fun registerDefinitions(module: Module) {
        // Order here does not matter: the factory lambdas only run when an instance is requested,
        // so get() resolves dependencies at that point rather than at registration.
        registerCurrencyCalculatorNavigator(module)
        registerCurrencyConverterLinkHandler(module)
        registerUrlParamAppender(module)
    }

    private fun registerUrlParamAppender(module: Module) {
        // Each of the seven get() calls is resolved by the type of its constructor parameter, so
        // all seven types must already be defined in the container.
        module.factory {
            UrlParamAppender(
                get(), get(), get(), get(), get(), get(), get())
        }.onOptions(null)
    }

    private fun registerCurrencyConverterLinkHandler(module: Module) {
        module.factory {
            CurrencyConverterLinkHandler(get(), get())
        }.onOptions(null)
    }

    private fun registerCurrencyCalculatorNavigator(module: Module) {
        module.factory {
            CurrencyCalculatorNavigator(get())
        }.onOptions(null)
    }
}
