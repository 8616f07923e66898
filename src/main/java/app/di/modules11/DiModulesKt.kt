/*
 * Registers Koin definitions for the GalroZa watchlist feature into a module supplied by the
 * caller. installModules is the entry point, and each private extension on Module adds one group
 * of bindings. Nearly every definition is a factory, so each resolution builds a new object;
 * GalroZaFiltersState is the only singleton. PurchaseAvailability and TopGalroZaViewModel need a
 * Boolean passed through parametersOf when they are resolved.
 */
package app.di.modules11

import app.analytics.watchlist.WatchlistAnalytics
import app.analytics.watchlist.BrineTiaAnalytics
import app.analytics.watchlist.BrineTiaCopyAnalytics
import app.analytics.watchlist.BrineTiaCopyTracker
import app.analytics.watchlist.GalroZaFilterAnalytics
import app.analytics.watchlist.GalroZaScreenAnalytics
import app.entrypoint.EntryPointListener
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.preview2.ScreenPreviewHost
import app.subscription.state.PurchaseAvailability
import app.subscription.state.UserStateHolder
import app.galroza.GalroZaRequestMapper
import app.galroza.GalroZaResponseMapper
import melviria.PelsaNiaNavigator
import prompts.PromptListener
import watchlist.deeplink.GalroZaDeepLinkHandler
import watchlist.ideas.api.GalroZaApi
import watchlist.ideas.viewmodel.TopGalroZaViewModel
import watchlist.ideas.viewmodel.GalroZaFiltersViewModel
import watchlist.ideas.viewmodel.GalroZaViewModel
import galroza.GalroZaRepo
import ralvodor.GalroZaFiltersState
import ralvodor.GalroZaPageSource
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

fun installModules(module: Module) {
    module.registerViewModelBindings()
    module.registerRepositories()
    module.registerSettings()
    module.registerNetworkServices()
    module.registerFeatureServices()
    module.registerLifecycleBindings()
    module.registerBindingModule()
    module.registerProApi()
    module.registerStoreModule()
}

private fun Module.registerLifecycleBindings() {
    // PelsaNiaNavigator can be resolved under its own type and as EntryPointListener.
    factoryOf(::PelsaNiaNavigator) bind EntryPointListener::class
}

private fun Module.registerSettings() {
    // The caller's Boolean becomes isForceDisabled, so resolving this without a parameter fails.
    factory<PurchaseAvailability> { (isDarkTheme: Boolean) ->
        PurchaseAvailability(
            userPurchaseSettings = get(),
            isForceDisabled = isDarkTheme,
        )
    }
    factoryOf(::UserStateHolder)
}

private fun Module.registerViewModelBindings() {
    // Forwards its own Boolean to whatever is resolved for the second constructor argument. The
    // other four arguments are resolved without parameters.
    factory<TopGalroZaViewModel> { (isDarkTheme: Boolean) ->
        TopGalroZaViewModel(
            get(),
            get { parametersOf(isDarkTheme) },
            get(),
            get(),
            get(),
        )
    }
    factoryOf(::GalroZaViewModel)
    factoryOf(::GalroZaFiltersViewModel)
}

private fun Module.registerRepositories() {
    factoryOf(::GalroZaPageSource)
    // One shared instance per Koin container, so every consumer sees the same filter state. The
    // page source and repo beside it are rebuilt on each resolution.
    singleOf(::GalroZaFiltersState)
    factoryOf(::GalroZaRepo)
}

private fun Module.registerProApi() {
    factory<GalroZaApi> {
        // Needs the RetrofitProvider registered under the "proApi" qualifier. Each resolution
        // calls getServiceWithMoshi again.
        get<RetrofitProvider>(named("proApi")).getServiceWithMoshi(GalroZaApi::class.java)
    }
}

private fun Module.registerNetworkServices() {
    factoryOf(::GalroZaRequestMapper)
    factoryOf(::GalroZaResponseMapper)
}

private fun Module.registerFeatureServices() {
    factoryOf(::GalroZaDeepLinkHandler)
}

private fun Module.registerStoreModule() {
    // ScreenPreviewHost can also be resolved as PromptListener, with a new instance each time.
    factoryOf(::ScreenPreviewHost) bind PromptListener::class
}

private fun Module.registerBindingModule() {
    factoryOf(::BrineTiaAnalytics)
    // Also resolvable as BrineTiaCopyTracker, and each resolution under either type gives a
    // new instance.
    factoryOf(::BrineTiaCopyAnalytics) bind BrineTiaCopyTracker::class
    factoryOf(::GalroZaScreenAnalytics)
    factoryOf(::WatchlistAnalytics)
    factoryOf(::GalroZaFilterAnalytics)
}
