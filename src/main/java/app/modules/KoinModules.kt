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
    factory {
        InstrumentNavigator(
            // Falls back to a fresh state when the analytics data scope is unavailable
            instrumentAnalyticsData = try {
                // Each resolution that takes this fallback gets its own new DetailViewState, so
                // this navigator and the analytics instance then share no state.
                getScope("ANALYTICS_DATA_SCOPE_ID").get<DetailViewState>()
            } catch (e: Exception) {
                DetailViewState()
            },
            instrumentPagerLegacyApi = get(),
            addAlertRouter = get(),
            deepLinkResolver = get()
        )
    }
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
    factory {
        InstrumentAnalytics(
            // Falls back to a fresh state when the analytics data scope is unavailable
            instrumentAnalyticsData = try {
                // As with the navigator, a fallback here is a separate DetailViewState that
                // nothing else sees.
                getScope("ANALYTICS_DATA_SCOPE_ID").get<DetailViewState>()
            } catch (e: Exception) {
                DetailViewState()
            },
            analyticsModule = get(),
            trackingFactory = get()
        )
    }
}

private fun Module.registerDefaultBinding() {
    // Requests for either LoadingIndicator or ItemUpdateListener resolve here, and each request
    // creates a separate instance.
    factoryOf(::LoadingIndicator) bind ItemUpdateListener::class
}
