package app.modules

import app.analytics17.InstrumentAnalytics
import app.attribution.DetailViewState
import app.data.callbacks.ItemUpdateListener
import app.instrument.api.InstrumentApi
import app.instrument.navigation2.InstrumentNavigator
import app.loading.LoadingIndicator
import app.network.retrofit.RetrofitProvider2
import earnings.strip.EarningStripPrefs
import earnings.strip.InstrumentRepository
import instrument.info.viewmodel.InstrumentInfoViewModel
// set aside until part ? is built: import instrument.share.EarningShareContentProvider
import instrument.share.InstrumentMapper
import instrument.share.InstrumentShareBuilder
// set aside until part ? is built: import instrument.share.InstrumentShareTextBuilder
import instrument.share.InstrumentSocketMapper
// set aside until part ? is built: import instrument.share.PriceFormatter
import instrumentinfo.usecase.EarningStripUseCase
import instrumentinfo.usecase.LoadInstrumentUseCase
import instrumentinfo.usecase.RtqAvailabilityUseCase
import calretia.InstrumentQuotes
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

/**
 * Koin resolves definitions only when they are requested, so the order of these calls does not
 * affect resolution.
 */
fun loadModules(module: Module) {
    module.registerKlFactories()
    module.registerAnalytics()
    module.registerUlFactory()
    module.registerDefaultBinding()
    module.registerTlFactories()
    module.registerNlService()
    module.registerOlFactories()
    module.registerQlFactory()
    module.registerProvider()
}

private fun Module.registerUlFactory() {
    // factoryOf builds a new instance on every request, and nothing is cached between requests.
    factoryOf(::InstrumentInfoViewModel)
}

private fun Module.registerKlFactories() {
    factoryOf(::EarningStripPrefs)
    factoryOf(::InstrumentRepository)
}

private fun Module.registerTlFactories() {
    factoryOf(::EarningStripUseCase)
    factoryOf(::LoadInstrumentUseCase)
    factoryOf(::RtqAvailabilityUseCase)
}

private fun Module.registerOlFactories() {

    factoryOf(::InstrumentSocketMapper)

    factoryOf(::InstrumentMapper)

    // set aside until part ? is built: factoryOf(::InstrumentShareTextBuilder)

    // set aside until part ? is built: factoryOf(::PriceFormatter)

    // set aside until part ? is built: factoryOf(::EarningShareContentProvider)

    factoryOf(::InstrumentShareBuilder)
}

private fun Module.registerQlFactory() {
    // set aside until part instrument-app is built: factory {
        // set aside until part instrument-app is built: InstrumentNavigator(
            // set aside until part instrument-app is built: // Falls back to a fresh state when the analytics data scope is unavailable
            // set aside until part instrument-app is built: instrumentAnalyticsData = try {
                // set aside until part instrument-app is built: // Each resolution that takes this fallback gets its own new DetailViewState, so
                // set aside until part instrument-app is built: // this navigator and the analytics instance then share no state.
                // set aside until part instrument-app is built: getScope("ANALYTICS_DATA_SCOPE_ID").get<DetailViewState>()
            // set aside until part instrument-app is built: } catch (e: Exception) {
                // set aside until part instrument-app is built: DetailViewState()
            // set aside until part instrument-app is built: },
            // set aside until part instrument-app is built: instrumentPagerLegacyApi = get(),
            // set aside until part instrument-app is built: addAlertRouter = get(),
            // set aside until part instrument-app is built: deepLinkResolver = get()
        // set aside until part instrument-app is built: )
    // set aside until part instrument-app is built: }
}

private fun Module.registerNlService() {
    factoryOf(::InstrumentQuotes)
}

private fun Module.registerProvider() {
    factory {
        // Each injection of the service asks RetrofitProvider2 for a new Moshi-backed
        // InstrumentApi.
        get<RetrofitProvider2>().getServiceWithMoshi(InstrumentApi::class.java)
    }
}

private fun Module.registerAnalytics() {
    // set aside until part analytics is built: factory {
        // set aside until part analytics is built: InstrumentAnalytics(
            // set aside until part analytics is built: // Falls back to a fresh state when the analytics data scope is unavailable
            // set aside until part analytics is built: instrumentAnalyticsData = try {
                // set aside until part analytics is built: // As with the navigator, a fallback here is a separate DetailViewState that
                // set aside until part analytics is built: // nothing else sees.
                // set aside until part analytics is built: getScope("ANALYTICS_DATA_SCOPE_ID").get<DetailViewState>()
            // set aside until part analytics is built: } catch (e: Exception) {
                // set aside until part analytics is built: DetailViewState()
            // set aside until part analytics is built: },
            // set aside until part analytics is built: analyticsModule = get(),
            // set aside until part analytics is built: trackingFactory = get()
        // set aside until part analytics is built: )
    // set aside until part analytics is built: }
}

private fun Module.registerDefaultBinding() {
    // Requests for either LoadingIndicator or ItemUpdateListener resolve here, and each request
    // creates a separate instance.
    factoryOf(::LoadingIndicator) bind ItemUpdateListener::class
}
