/*
 * Adds Koin definitions to a caller-supplied module: a view model for EvtaToViewModel and
 * factories for BrokersUrlBuilder, ScreenOpener, EvtaToDeepLinkHandler and BrokerDirAnalytics.
 * Each factory builds a fresh instance on every lookup.
 */
@file:JvmName("AnalysisSearchModule")

package syritec

import app.analytics4.AnalyticsModule
import navigation.AnalyticsTracker
import app.analytics.brokerdir.BrokerDirAnalytics
import app.deeplink9.EvtaToDeepLinkHandler
import app.container2.ScreenOpener
import app.weblinks.BrokersUrlBuilder
import app.brokers.webview.EvtaToViewModel
import app.edition2.LanguageSettings
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import app.core.AppSettings

private fun Module.registerAnalysisRepositoryDefinition() {
    // factoryOf calls the constructor reference and resolves each parameter with get() at creation
    // time.
    factoryOf(::BrokerDirAnalytics)
}

private fun Module.registerAnalysisDataSourceDefinition() {
    factoryOf(::EvtaToDeepLinkHandler)
}

private fun Module.registerAnalyticsSenderDefinition() {
    // bind lets the same factory answer requests for AnalyticsTracker as well as ScreenOpener.
    factoryOf(::ScreenOpener) bind AnalyticsTracker::class
}

private fun Module.registerCoroutineContextProviderDefinition() {
    // Both settings must be defined in the container, or creating the builder fails.
    factory {
        BrokersUrlBuilder(get<AppSettings>(), get<LanguageSettings>())
    }
}

/**
 * Order here does not matter, since Koin resolves dependencies only when an instance is requested.
 */
fun registerModules(module: Module) {
    module.registerViewModelDefinition()
    module.registerCoroutineContextProviderDefinition()
    module.registerAnalyticsSenderDefinition()
    module.registerAnalysisDataSourceDefinition()
    module.registerAnalysisRepositoryDefinition()
}

private fun Module.registerViewModelDefinition() {
    // The view model is tied to the lifecycle of the Android owner that requests it.
    viewModelOf(::EvtaToViewModel)
}
