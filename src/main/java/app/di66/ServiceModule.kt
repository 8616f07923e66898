package app.di66

import analysis.container.FragmentNavigator
import app.content.MetadataTermResolver
import app.content.TermResolver
import app.core.TimeFormatter
import app.deeplink.strategy.ProStrategyDeepLinkHandler
import app.deeplink.strategy.ProStrategyDeepLinkHandlerImpl
import app.edition2.LanguageSettings
// set aside until part ? is built: import app.feature.strategies.CyriVikItemFactory
import app.network.retrofit.RetrofitProvider2
import app.pro.strategies.CyriVikRepository
import app.cyrivik.mapping.PriceFormatter
import app.cyrivik.mapping.CyriVikDetailsMapper
import app.cyrivik.mapping.ProStrategyListMapper
import app.cyrivik.mapping.TimestampFormatter
import app.reader.zoom.PageZoomListener
import app.reader.zoom.ZoomActionFactory
import app.util3.CoroutineDispatchers
import app.watchlist8.WatchlistMembership
import colors.PriceChangeColorResolver
import common.settings.SettingValueReader
import errors.ExceptionClassifier
import localization.Localizer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import pro.picks.ProPicksAnalytics
import pro.strategies.api.CyriVikApi
import pro.strategies.usecase.LoadCyriVikUseCase
import pro.strategies.usecase.LoadProStrategyDetailsUseCase
import pro.strategy.details.CyriVikViewModel
import pro.strategy.details.ProStrategyDetailsViewModel
import cyrivik.ui.CyriVikCardsView
import strategy.StrategyArguments
import strategy.StrategyLauncher
import user.UserState

fun Module.registerAll() {

    // Koin resolves definitions lazily, so the order of the calls below does not affect what any
    // get() returns; each get() only needs a matching definition when the factory actually runs.
    registerFragmentFactories()

}

private fun Module.registerFragmentFactories() {

    // Cards view
    registerCFactory()

    // ViewModels (VM)
    registerViewModels()

    // Use cases
    registerRwDefinitions()

    // Strategy launching
    registerKwDefinitions()

    // ProApi
    registerProApiFactory()

    // Mapping
    registerFwDefinitions()

    registerWrapperFactory()

    registerProviderFactory()

    registerXvFactory()

}

private fun Module.registerProviderFactory() {

    factory { ProPicksAnalytics(analyticsModule = get()) }

}

// region ProApi

/**
 * Provides the Pro Strategies API, created by the Retrofit provider registered
 * under the "proApi" qualifier.
 */
private fun Module.registerProApiFactory() {
    // Being a factory, every resolve asks the provider for a new service instance, and each new
    // repository below gets its own.
    factory<CyriVikApi> {
        // The qualifier must match the name under which RetrofitProvider2 is registered, or
        // resolution fails when this factory runs.
        get<RetrofitProvider2>(named("proApi"))
            .getServiceWithMoshi(CyriVikApi::class.java)
    }
}

// endregion

// region Repository
private fun Module.registerWrapperFactory() {
    factory { CyriVikRepository(get<CyriVikApi>()) }

}
// endregion

// region Cards view
/**
 * Registers a factory for the [CyriVikCardsView] component.
 * This factory binds the [CyriVikCardsView] to the [PageZoomListener] interface.
 */
private fun Module.registerCFactory() {
    // The bind means resolving PageZoomListener also creates a new cards view, separate from any
    // instance resolved by its concrete type.
    factory<CyriVikCardsView> {
        CyriVikCardsView()
    } bind PageZoomListener::class

}
// endregion

// region Item factory
private fun Module.registerXvFactory() {
    // Resolving ZoomActionFactory yields a new CyriVikItemFactory each time.
    // set aside until part ? is built: factory { CyriVikItemFactory() } bind ZoomActionFactory::class
}
// endregion

// region ViewModels (VM)
/**
 * Registers the view models used in the application.
 *
 * This function binds the view models to their respective classes using Koin's `viewModel` DSL.
 * It creates instances of the view models with their required dependencies.
 */
private fun Module.registerViewModels() {
    // VM
    viewModel {
        CyriVikViewModel(
            loadCyriVik = get<LoadCyriVikUseCase>(),
            dispatchers = get<CoroutineDispatchers>(),
            userState = get<UserState>(),
            analytics = get<ProPicksAnalytics>(),
        )
    }
    viewModel {
        // strategyId is resolved as a plain String, so a String must be resolvable when this view
        // model is created.
        ProStrategyDetailsViewModel(
            strategyId = get<String>(),
            loadProStrategyDetailsUseCase = get<LoadProStrategyDetailsUseCase>(),
            coroutineContextProvider = get<CoroutineDispatchers>(),
            userState = get<UserState>(),
            cyriVikAnalytics = get<ProPicksAnalytics>(),
        )
    }


}
// endregion

// region Use cases
// Defines the use cases that load pro strategies and their details.
private fun Module.registerRwDefinitions() {
    factory {
        LoadProStrategyDetailsUseCase(
            cyriVikRepository = get<CyriVikRepository>(),
            cyriVikDetailsMapper = get<CyriVikDetailsMapper>(),
            investingErrorMapper = get<ExceptionClassifier>(),
            userState = get<UserState>(),
            priceResourcesProvider = get<PriceChangeColorResolver>(),
        )
    }
    factory {
        LoadCyriVikUseCase(
            cyriVikRepository = get<CyriVikRepository>(),
            cyriVikListMapper = get<ProStrategyListMapper>(),
            investingErrorMapper = get<ExceptionClassifier>(),
        )
    }
}
// endregion

// region Strategy launching
private fun Module.registerKwDefinitions() {
    // Each StrategyLauncher receives its own fresh StrategyArguments, since this is a factory
    // rather than a single.
    factory { StrategyArguments() }
    // The untyped get() calls are inferred from the StrategyLauncher constructor's parameter
    // types.
    factory {
        StrategyLauncher(
            dataParser = get(),
            containerHost = get(),
        )
    }
    factory {
        ProStrategyDeepLinkHandlerImpl(
            router = get<StrategyLauncher>(),
            containerHost = get<FragmentNavigator>(),
        )
    } bind ProStrategyDeepLinkHandler::class
}
// endregion

// region Mapping definitions

/**
 * Registers factory definitions for the pro strategies mappers and formatters.
 *
 * This function defines factory methods to create instances of various
 * components used in managing pro strategies within the application.
 */
private fun Module.registerFwDefinitions() {
    factory {
        // This mapper asks for the concrete MetadataTermResolver, while the list mapper asks for
        // TermResolver, so the two can resolve to different definitions.
        CyriVikDetailsMapper(
            termProvider = get<MetadataTermResolver>(),
            priceResourcesProvider = get<PriceChangeColorResolver>(),
            cyriVikMapper = get<PriceFormatter>(),
            isInstrumentsInUserWatchlistUseCase = get<WatchlistMembership>(),
            dateMapper = get<TimestampFormatter>(),
        )
    }
    factory {
        ProStrategyListMapper(
            remoteConfigRepository = get<SettingValueReader>(),
            userState = get<UserState>(),
            cyriVikMapper = get<PriceFormatter>(),
            termProvider = get<TermResolver>(),
            dateMapper = get<TimestampFormatter>(),
            priceResourcesProvider = get<PriceChangeColorResolver>(),
        )
    }
    // PriceFormatter and TimestampFormatter are factories, so each mapper receives its own
    // instances.
    factory {
        PriceFormatter(
            priceResourcesProvider = get<PriceChangeColorResolver>(),
            localizer = get<Localizer>(),
        )
    }
    factory {
        TimestampFormatter(
            dateFormatter = get<TimeFormatter>(),
            languageManager = get<LanguageSettings>(),
        )
    }
}

// endregion
