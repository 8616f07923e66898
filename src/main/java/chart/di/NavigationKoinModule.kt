/*
 * Registers a Koin factory that builds a new CustomizeMarketTabsLinkHandler, with one injected
 * dependency, on each request.
 */
package chart.di

import app.deeplink2.CustomizeMarketTabsLinkHandler
import org.koin.core.module.Module

private fun Module.registerFactory() {
    factory {
        CustomizeMarketTabsLinkHandler(get())
    }
}

fun install(module: Module) {
    module.registerFactory()
}
