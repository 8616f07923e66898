package app.koin3

import analysis.container.FragmentNavigator as ContainerFragmentNavigator
// set aside until part analytics is built: import app.analytics26.PremarketScreenTracker
import app.analytics4.AnalyticsModule
// set aside until part analytics is built: import app.analytics4.SessionProvider
import app.footer.FooterBannerManager
import app.calretia.LiveSubscriptionManager
import app.network.retrofit.RetrofitProvider2
import app.premarket.usecase.LoadPreMarketDataUseCase
import common.experiments.StringResourceProvider
import instrument.provider.InstrumentDataProvider
import org.koin.core.module.Module
import premarket.PremarketItemsBuilder
// set aside until part markets-discovery is built: import premarket.deeplink.PreMarketDeepLinkHandler
import premarket.viewmodel.PreMarketViewModel
import premarket3.PreMarketApiProvider
import premarket3.PreMarketRepository
// set aside until part ui-shared-widgets is built: import ui.navigation.FragmentNavigator

/**
 * Every definition here is a factory, so each get() builds a new instance and no instance is
 * shared between consumers.
 */
object AppModules {
    fun install(module: Module) {
        // Koin resolves definitions only when get() is called, so the order of these calls does
        // not change what gets injected.
        registerCoreDefinitions(module)
        registerViewModelDefinitions(module)
        registerDataDefinitions(module)
        registerStoreDefinitions(module)
        registerTrackerDefinitions(module)
        registerSyncDefinitions(module)
    }

    private fun registerTrackerDefinitions(module: Module) {
        // set aside until part analytics is built: module.factory { PremarketScreenTracker(get<AnalyticsModule>(), get<SessionProvider>()) }
    }

    private fun registerDataDefinitions(module: Module) {
        module.factory {
            LoadPreMarketDataUseCase(
                get<PremarketItemsBuilder>(),
                get<PreMarketRepository>(),
                get<InstrumentDataProvider>(),
            )
        }
    }

    private fun registerCoreDefinitions(module: Module) {
        module.factory { PremarketItemsBuilder(get<StringResourceProvider>()) }
        module.factory { PreMarketRepository(get<PreMarketApiProvider>()) }
        module.factory { PreMarketApiProvider(get<RetrofitProvider2>()) }
    }

    private fun registerSyncDefinitions(module: Module) {
        // set aside until part ui-shared-widgets is built: module.factory {
            // set aside until part ui-shared-widgets is built: // Needs both navigator types: the ui.navigation one and the container one imported
            // set aside until part ui-shared-widgets is built: // under an alias.
            // set aside until part ui-shared-widgets is built: PreMarketDeepLinkHandler(
                // set aside until part ui-shared-widgets is built: get<FragmentNavigator>(),
                // set aside until part ui-shared-widgets is built: get<ContainerFragmentNavigator>(),
            // set aside until part ui-shared-widgets is built: )
        // set aside until part ui-shared-widgets is built: }
    }

    private fun registerStoreDefinitions(module: Module) {
        // The ui.navigation navigator wraps the container navigator, so both must resolve when
        // this factory runs.
        // set aside until part ui-shared-widgets is built: module.factory { FragmentNavigator(get<ContainerFragmentNavigator>()) }
    }

    private fun registerViewModelDefinitions(module: Module) {
        // The first get() takes its type from PreMarketViewModel's first constructor parameter.
        module.factory {
            PreMarketViewModel(
                get(),
                get<LiveSubscriptionManager>(),
                get<FooterBannerManager>(),
            )
        }
    }
}
