/*
 * Adds a factory binding for the defines repository, the deep-link handler and the analytics class
 * to the given Koin module, so each injection builds a new instance.
 */
package app.koin.feature

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import zennotec.analytics.ZennoTecAnalytics
import screener.ZennoTecDeepLinkHandler as DeepLinkHandler
import zennotec.repository.ZennoTecDefinesRepository

/**
 * Koin resolves factory definitions only when they are requested, so the order of these three
 * calls does not matter.
 */
fun registerAll(module: Module) {
    module.registerZennoTecDefinesRepository()
    module.registerDeepLinkHandler()
    module.registerZennoTecAnalytics()
}

private fun Module.registerZennoTecDefinesRepository() {
    factoryOf(::ZennoTecDefinesRepository)
}

private fun Module.registerDeepLinkHandler() {
    factoryOf(::DeepLinkHandler)
}

private fun Module.registerZennoTecAnalytics() {
    factoryOf(::ZennoTecAnalytics)
}
