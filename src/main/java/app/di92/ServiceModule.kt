/*
 * Registers the holdings and portfolio dependency definitions into a Koin `Module` that the caller
 * supplies. `registerAllModules` is the only public entry point, and it calls nine private
 * functions, each of which adds `factory` or `viewModel` definitions. Every `get()` inside a
 * definition lambda runs when an instance is requested, not when the definition is registered, so
 * the order of the registration calls does not matter for resolution. A `factory` builds a new
 * instance on each request, while a `viewModel` instance follows the Android ViewModel lifecycle
 * of its owner. A definition can depend on a type declared in a different registration function,
 * because lookup searches the whole Koin graph.
 */
package app.di92

import app.deeplink.portfolio.PortfolioDeepLinkHandler
import app.holdings.ArchivedHoldingsStore
import app.holdings.ClosedHoldingsStore
import app.holdings.DeletePortfolioUseCase
import app.holdings.DeletePositionUseCase
import app.holdings.GetCurrenciesUseCase
import app.holdings.GetHoldingsNewsUseCase
import app.holdings.GetPositionDetailsUseCase
import app.holdings.HoldingsItemEventMapper
import app.holdings.HoldingsSnapshotStore
import app.holdings.InstrumentDataHolder
import app.holdings.LoadHoldingsDataUseCase
import app.holdings.PendingHoldingsStore
import app.holdings.UpdateHoldingsCurrencyUseCase
import currency.format.CurrencyFormatter
import holdings.interactor.HoldingsArticlesDataInteractor
import holdings.data.HoldingsNewsRepository
import holdings.data.HoldingsRepository
import holdings.data.HoldingsSortOptionsRepository
import holdings2.CurrencyFlagMapper
import holdings2.ExtendedHoursMapper
import holdings2.HoldingsDetailsMapper
import holdings2.HoldingsItemMapper
import holdings2.HoldingsMapper
import holdings2.ItemRowsMapper
import holdings2.ItemsMapper
import holdings2.LegacyModelMapper
import holdings2.LoadHoldingsRequestMapper
import holdings2.NewsItemMapper
import holdings2.PriceDirectionColorMapper
import holdings2.PriceResourcesHolder
import holdings2.SummaryDataMapper
import holdings.navigation2.FragmentHoldingsNavigator
import holdings.navigation2.HoldingsNavigationParser
import holdings.navigation2.HoldingsNavigator
import holdings.viewmodel.CurrencyChooserViewModel
import holdings.viewmodel.HoldingsViewModel
import holdings.viewmodel.SortDialogViewModel
import portfolio.analytics2.PortfolioAnalyticsTracker
import portfolio.api2.PortfolioApiFactory
import portfolio.api2.PortfolioNewsApiFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Mutates the passed module in place and returns nothing, so definitions exist only after this has
 * run on the module that is later loaded into Koin.
 */
fun registerAllModules(module: Module) {
    registerAccountDefinitions(module)
    registerViewModels(module)
    registerYieldDefinitions(module)
    registerFeedDefinitions(module)
    registerMapperDefinitions(module)
    registerRepositoryDefinitions(module)
    registerQuoteDefinitions(module)
    registerAdsDefinitions(module)
    registerCalculatorDefinitions(module)
}

private fun registerViewModels(module: Module) {
    // region ViewModels
    module.viewModel<HoldingsViewModel> {
        // Each `get()` is resolved by the constructor parameter's type, so the named arguments
        // only label the parameters. The instance supplied depends solely on the requested type,
        // and a type missing from the graph fails only when this view model is first created.
        HoldingsViewModel(
            portfolioId = get<Long>(),
            coroutineContextProvider = get(),
            loadHoldingsDataUseCase = get(),
            socketSubscriber = get(),
            calreTiaDataRepository = get(),
            articlesDataInteractor = get(),
            itemEventMapper = get(),
            updateHoldingsCurrencyUseCase = get(),
            bindingType = get(),
            stringResourceProvider = get(),
            deletePortfolioUseCase = get(),
            deletePositionUseCase = get(),
            analyticsTracker = get(),
            footerBannerManager = get(),
            localizer = get(),
            exceptionClassifier = get(),
        )
    }
    // `portfolioId` is resolved as a `Long` here as well, so any change to how that `Long` is
    // supplied affects all three view models in this function.
    module.viewModel<SortDialogViewModel> {
        SortDialogViewModel(
            portfolioId = get<Long>(),
            coroutineContextProvider = get(),
            holdingsSortOptionsRepository = get(),
            metadata = get(),
            eventSender = get(),
        )
    }
    // Resolves its three arguments the same lazy way as the view models above it.
    module.viewModel<CurrencyChooserViewModel> {
        CurrencyChooserViewModel(
            portfolioId = get<Long>(),
            getCurrenciesUseCase = get(),
            coroutineContextProvider = get(),
        )
    }

    // endregion
}

private fun registerYieldDefinitions(module: Module) {
    // Has no constructor dependencies, and as a factory it creates a fresh parser on every
    // request.
    module.factory<HoldingsNavigationParser> { HoldingsNavigationParser() }

    // The `bind` clause also registers this definition under `HoldingsNavigator`, so requesting
    // `HoldingsNavigator` builds a new `FragmentHoldingsNavigator`.
    module.factory<FragmentHoldingsNavigator> {
        FragmentHoldingsNavigator(
            containerHost = get(),
            navigationDataParser = get(),
        )
    } bind HoldingsNavigator::class
}

private fun registerFeedDefinitions(module: Module) {
    // Each request builds a separate store from the repository and moshi, so no state is shared
    // between consumers through these store instances.
    module.factory<ArchivedHoldingsStore> { ArchivedHoldingsStore(holdingsRepository = get(), moshi = get(), ) }

    module.factory<ClosedHoldingsStore> { ClosedHoldingsStore(holdingsRepository = get(), moshi = get(), ) }

    // Takes the same two kinds of dependency as the stores above.
    module.factory<DeletePositionUseCase> {
        DeletePositionUseCase(
            holdingsRepository = get(),
            moshi = get(),
        )
    }

    // Combines the repository, instrument data, a mapper and moshi, and each is resolved on every
    // request.
    module.factory<GetPositionDetailsUseCase> {
        GetPositionDetailsUseCase(
            holdingsRepository = get(),
            instrumentDataProvider = get(),
            positionDetailsDataMapper = get(),
            moshi = get(),
        )
    }

    // `HoldingsViewModel` requests this use case, so every new view model instance receives its
    // own use case and its own freshly resolved dependencies.
    module.factory<LoadHoldingsDataUseCase> {
        LoadHoldingsDataUseCase(
            holdingsRepository = get(),
            uiMapper = get(),
            prefsManager = get(),
            loadHoldingsRequestMapper = get(),
        )
    }

    // Needs remote config and purchase settings in addition to the news repository, so all four
    // must be resolvable before this can be created.
    module.factory<GetHoldingsNewsUseCase> {
        GetHoldingsNewsUseCase(
            holdingsNewsRepository = get(),
            moshi = get(),
            remoteConfigRepository = get(),
            userPurchaseSettings = get(),
        )
    }

    // Is a factory even though it holds data, so every consumer receives a separate holder.
    module.factory<InstrumentDataHolder> { InstrumentDataHolder(instrumentDataProvider = get()) }

    module.factory<HoldingsSnapshotStore> { HoldingsSnapshotStore(holdingsRepository = get(), moshi = get(), ) }

    module.factory<UpdateHoldingsCurrencyUseCase> {
        UpdateHoldingsCurrencyUseCase(
            holdingsRepository = get(),
            moshi = get(),
        )
    }

    module.factory<PendingHoldingsStore> { PendingHoldingsStore(holdingsRepository = get(), moshi = get(), ) }

    // Uses a color mapper and a localizer, both resolved per request.
    module.factory<HoldingsItemEventMapper> {
        HoldingsItemEventMapper(
            colorResourceMapper = get(),
            localizer = get(),
        )
    }

    // Depends only on a single repository.
    module.factory<DeletePortfolioUseCase> { DeletePortfolioUseCase(repository = get()) }

    // Resolves a repository and a mapper each time it is requested.
    module.factory<GetCurrenciesUseCase> {
        GetCurrenciesUseCase(
            repository = get(),
            mapper = get(),
        )
    }
}

private fun registerRepositoryDefinitions(module: Module) {
    // Both API factories receive a `retrofitProvider` from the graph, and each request creates a
    // new factory.
    module.factory<PortfolioApiFactory> {
        PortfolioApiFactory(
            retrofitProvider = get(),
        )
    }
    module.factory<PortfolioNewsApiFactory> {
        PortfolioNewsApiFactory(
            retrofitProvider = get(),
        )
    }

    // Is registered as a factory, so a store and a use case that both request `HoldingsRepository`
    // receive distinct repository instances.
    module.factory<HoldingsRepository> { HoldingsRepository(holdingsApiProvider = get()) }

    module.factory<HoldingsNewsRepository> { HoldingsNewsRepository(holdingsNewsApiProvider = get(), ) }

    // Takes a dao, so the lifetime of the dao follows however its own definition registers it.
    module.factory<HoldingsSortOptionsRepository> { HoldingsSortOptionsRepository(dao = get()) }
}

private fun registerMapperDefinitions(module: Module) {
    // region Mappers
    module.factory<HoldingsMapper> {
        // Builds on other mappers as well as metadata, date and language services, so creating it
        // resolves a chain of further factories.
        HoldingsMapper(
            metadata = get(),
            dateFormatter = get(),
            dateTimeProvider = get(),
            summaryDataMapper = get(),
            itemsMapper = get(),
            languageManager = get(),
        )
    }

    module.factory<NewsItemMapper> {
        NewsItemMapper(
            dateFormatter = get(),
            priceResourcesProvider = get(),
        )
    }

    // Gets `applicationContext` from the graph rather than creating it.
    module.factory<CurrencyFlagMapper> { CurrencyFlagMapper(applicationContext = get()) }

    module.factory<LoadHoldingsRequestMapper> {
        LoadHoldingsRequestMapper(
            moshi = get(),
            holdingsSortOptionsRepository = get(),
        )
    }

    // Combines metadata, a formatter, a price parser and a color mapper.
    module.factory<SummaryDataMapper> {
        SummaryDataMapper(
            metadata = get(),
            formatter = get(),
            priceParser = get(),
            colorResourceMapper = get(),
        )
    }

    module.factory<ItemsMapper> {
        // Is assembled from five sub-mappers, and each one is resolved fresh per request.
        ItemsMapper(
            legacyModelMapper = get(),
            positionValueMapper = get(),
            premarketModelMapper = get(),
            tradeActionMapper = get(),
            itemRowsMapper = get(),
        )
    }

    module.factory<LegacyModelMapper> { LegacyModelMapper(languageManager = get()) }

    module.factory<ItemRowsMapper> {
        ItemRowsMapper(
            metadata = get(),
            dateFormatter = get(),
            languageManager = get(),
        )
    }

    // Needs color resources and the language manager.
    module.factory<HoldingsItemMapper> {
        HoldingsItemMapper(
            colorResourceMapper = get(),
            languageManager = get(),
        )
    }

    module.factory<ExtendedHoursMapper> {
        ExtendedHoursMapper(colorResourceMapper = get())
    }

    module.factory<HoldingsDetailsMapper> {
        HoldingsDetailsMapper(
            metadata = get(),
            dateFormatter = get(),
            languageManager = get(),
        )
    }

    // Uses the same `priceResourcesProvider` dependency type as `PriceResourcesHolder` below it,
    // though each receives whatever instance the graph supplies at that moment.
    module.factory<PriceDirectionColorMapper> {
        PriceDirectionColorMapper(priceResourcesProvider =  get())
    }

    module.factory<PriceResourcesHolder> {
        PriceResourcesHolder(priceResourcesProvider =  get())
    }
    // endregion
}

private fun registerQuoteDefinitions(module: Module) {
    // Formats currency using the language manager.
    module.factory<CurrencyFormatter> {
        CurrencyFormatter(
            languageManager = get()
        )
    }
}

private fun registerAdsDefinitions(module: Module) {
    // Depends on a news-loading use case, a UI mapper, a section helper and an ads visibility
    // state.
    module.factory<HoldingsArticlesDataInteractor> {
        HoldingsArticlesDataInteractor(
            loadHoldingsNewsUseCase = get(),
            uiMapper = get(),
            dfpSectionHelper = get(),
            adsVisibilityState = get(),
        )
    }
}

private fun registerAccountDefinitions(module: Module) {
    // Receives a router and a container host at creation time.
    module.factory<PortfolioDeepLinkHandler> {
        PortfolioDeepLinkHandler(
            portfolioRouter = get(),
            containerHost = get(),
        )
    }
}

private fun registerCalculatorDefinitions(module: Module) {
    // No explicit type argument is given, so Koin infers the type from the lambda's return value.
    // The tracker is therefore registered only under `PortfolioAnalyticsTracker`, and a request
    // for any supertype would not find it.
    module.factory {
        PortfolioAnalyticsTracker(
            trackingFactory = get(),
            screenNameBuilderProvider = get(),
            analyticsModule = get(),
            userState = get()
        )
    }
}
