/*
 * Registers Koin factory definitions for the pre-market screen into a module the caller supplies.
 * Each definition is a factory, so every get() builds a new instance. Koin resolves dependencies
 * only when an instance is requested, so the order of the register calls in install does not have
 * to follow dependency order.
 */
package app.koin3

import analysis.container.FragmentNavigator as ContainerFragmentNavigator
import app.analytics26.PremarketScreenTracker
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.footer.FooterBannerManager
import app.calretia.LiveSubscriptionManager
import app.network.retrofit.RetrofitProvider2
import app.premarket.usecase.LoadPreMarketDataUseCase
import common.experiments.StringResourceProvider
import instrument.provider.InstrumentDataProvider
import org.koin.core.module.Module
import premarket.PremarketItemsBuilder
import premarket.deeplink.PreMarketDeepLinkHandler
import premarket.viewmodel.PreMarketViewModel
import premarket3.PreMarketApiProvider
import premarket3.PreMarketRepository
import ui.navigation.FragmentNavigator

object AppModules {
    fun install(module: Module) {
        registerCoreDefinitions(module)
        registerViewModelDefinitions(module)
        registerDataDefinitions(module)
        registerStoreDefinitions(module)
        registerTrackerDefinitions(module)
        registerSyncDefinitions(module)
    }

    private fun registerTrackerDefinitions(module: Module) {
        // AnalyticsModule and SessionProvider are not defined in this object, so another loaded
        // module must provide them.
        module.factory { PremarketScreenTracker(get<AnalyticsModule>(), get<SessionProvider>()) }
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
        // RetrofitProvider2 is not defined here and must come from another module.
        module.factory { PreMarketApiProvider(get<RetrofitProvider2>()) }
    }

    private fun registerSyncDefinitions(module: Module) {
        module.factory {
            PreMarketDeepLinkHandler(
                get<FragmentNavigator>(),
                get<ContainerFragmentNavigator>(),
            )
        }
    }

    private fun registerStoreDefinitions(module: Module) {
        // ContainerFragmentNavigator is the import alias for analysis.container.FragmentNavigator.
        // The alias lets this line tell it apart from ui.navigation.FragmentNavigator, which is
        // the type being built.
        module.factory { FragmentNavigator(get<ContainerFragmentNavigator>()) }
    }

    private fun registerViewModelDefinitions(module: Module) {
        module.factory {
            PreMarketViewModel(
                get(),
                get<LiveSubscriptionManager>(),
                get<FooterBannerManager>(),
            )
        }
    }
}
