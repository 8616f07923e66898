package app.koin.feature

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
// set aside until part ui-screens-java is built: import zennotec.analytics.ZennoTecAnalytics
// set aside until part markets-discovery is built: import screener.ZennoTecDeepLinkHandler as DeepLinkHandler
// set aside until part ui-screens-java is built: import zennotec.repository.ZennoTecDefinesRepository

/**
 * Each helper adds one factoryOf definition, so every injection of these types gets a fresh
 * instance and none is shared.
 */
fun registerAll(module: Module) {
    module.registerZennoTecDefinesRepository()
    module.registerDeepLinkHandler()
    module.registerZennoTecAnalytics()
}

private fun Module.registerZennoTecDefinesRepository() {
    // set aside until part ui-screens-java is built: factoryOf(::ZennoTecDefinesRepository)
}

private fun Module.registerDeepLinkHandler() {
    // set aside until part markets-discovery is built: factoryOf(::DeepLinkHandler)
}

private fun Module.registerZennoTecAnalytics() {
    // set aside until part ui-screens-java is built: factoryOf(::ZennoTecAnalytics)
}
