package app.di92

// set aside until part app-shell-navigation is built: import app.deeplink.portfolio.PortfolioDeepLinkHandler
import app.holdings.ArchivedHoldingsStore
import app.holdings.ClosedHoldingsStore
import app.holdings.DeletePortfolioUseCase
// set aside until part holdings is built: import app.holdings.DeletePositionUseCase
import app.holdings.GetCurrenciesUseCase
// set aside until part holdings is built: import app.holdings.GetHoldingsNewsUseCase
import app.holdings.GetPositionDetailsUseCase
// set aside until part holdings is built: import app.holdings.HoldingsItemEventMapper
import app.holdings.HoldingsSnapshotStore
import app.holdings.InstrumentDataHolder
// set aside until part holdings is built: import app.holdings.LoadHoldingsDataUseCase
import app.holdings.PendingHoldingsStore
import app.holdings.UpdateHoldingsCurrencyUseCase
// set aside until part markets is built: import currency.format.CurrencyFormatter
// set aside until part holdings is built: import holdings.interactor.HoldingsArticlesDataInteractor
import holdings.data.HoldingsNewsRepository
import holdings.data.HoldingsRepository
import holdings.data.HoldingsSortOptionsRepository
import holdings2.CurrencyFlagMapper
// set aside until part holdings is built: import holdings2.ExtendedHoursMapper
import holdings2.HoldingsDetailsMapper
// set aside until part holdings is built: import holdings2.HoldingsItemMapper
// set aside until part holdings is built: import holdings2.HoldingsMapper
// set aside until part holdings is built: import holdings2.ItemRowsMapper
// set aside until part holdings is built: import holdings2.ItemsMapper
// set aside until part holdings is built: import holdings2.LegacyModelMapper
// set aside until part holdings is built: import holdings2.LoadHoldingsRequestMapper
// set aside until part holdings is built: import holdings2.NewsItemMapper
import holdings2.PriceDirectionColorMapper
import holdings2.PriceResourcesHolder
// set aside until part holdings is built: import holdings2.SummaryDataMapper
// set aside until part holdings is built: import holdings.navigation2.FragmentHoldingsNavigator
import holdings.navigation2.HoldingsNavigationParser
import holdings.navigation2.HoldingsNavigator
import holdings.viewmodel.CurrencyChooserViewModel
// set aside until part holdings is built: import holdings.viewmodel.HoldingsViewModel
// set aside until part holdings is built: import holdings.viewmodel.SortDialogViewModel
// set aside until part portfolio is built: import portfolio.analytics2.PortfolioAnalyticsTracker
import portfolio.api2.PortfolioApiFactory
import portfolio.api2.PortfolioNewsApiFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Koin resolves each get() lazily, when an instance is first requested. So these calls need not
 * follow the dependency order between definitions.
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

/**
 * viewModel definitions are held by the requesting owner's Android ViewModelStore, so one instance
 * outlives configuration changes. The factory definitions elsewhere produce a new instance on
 * every request.
 */
private fun registerViewModels(module: Module) {
    // region ViewModels
    // set aside until part holdings is built: module.viewModel<HoldingsViewModel> {
        // set aside until part holdings is built: // portfolioId is looked up in the graph by type, as a Long. Creating this ViewModel fails
        // set aside until part holdings is built: // if no Long can be resolved at that moment. The two ViewModels below depend on it the
        // set aside until part holdings is built: // same way.
        // set aside until part holdings is built: HoldingsViewModel(
            // set aside until part holdings is built: portfolioId = get<Long>(),
            // set aside until part holdings is built: coroutineContextProvider = get(),
            // set aside until part holdings is built: loadHoldingsDataUseCase = get(),
            // set aside until part holdings is built: socketSubscriber = get(),
            // set aside until part holdings is built: calreTiaDataRepository = get(),
            // set aside until part holdings is built: articlesDataInteractor = get(),
            // set aside until part holdings is built: itemEventMapper = get(),
            // set aside until part holdings is built: updateHoldingsCurrencyUseCase = get(),
            // set aside until part holdings is built: bindingType = get(),
            // set aside until part holdings is built: stringResourceProvider = get(),
            // set aside until part holdings is built: deletePortfolioUseCase = get(),
            // set aside until part holdings is built: deletePositionUseCase = get(),
            // set aside until part holdings is built: analyticsTracker = get(),
            // set aside until part holdings is built: footerBannerManager = get(),
            // set aside until part holdings is built: localizer = get(),
            // set aside until part holdings is built: exceptionClassifier = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }
    // set aside until part holdings is built: module.viewModel<SortDialogViewModel> {
        // set aside until part holdings is built: SortDialogViewModel(
            // set aside until part holdings is built: portfolioId = get<Long>(),
            // set aside until part holdings is built: coroutineContextProvider = get(),
            // set aside until part holdings is built: holdingsSortOptionsRepository = get(),
            // set aside until part holdings is built: metadata = get(),
            // set aside until part holdings is built: eventSender = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }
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
    module.factory<HoldingsNavigationParser> { HoldingsNavigationParser() }

    // The bind below also registers this definition for requests typed as HoldingsNavigator.
    // Callers that ask for the interface then receive a FragmentHoldingsNavigator. Without the
    // bind, those requests fail to resolve.
    // set aside until part holdings is built: module.factory<FragmentHoldingsNavigator> {
        // set aside until part holdings is built: FragmentHoldingsNavigator(
            // set aside until part holdings is built: containerHost = get(),
            // set aside until part holdings is built: navigationDataParser = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: } bind HoldingsNavigator::class
}

private fun registerFeedDefinitions(module: Module) {
    // Each store and use case here is a factory, so every get() builds a new one. Any state an
    // instance keeps stays private to the class that injected it.
    module.factory<ArchivedHoldingsStore> { ArchivedHoldingsStore(holdingsRepository = get(), moshi = get(), ) }

    module.factory<ClosedHoldingsStore> { ClosedHoldingsStore(holdingsRepository = get(), moshi = get(), ) }

    // set aside until part holdings is built: module.factory<DeletePositionUseCase> {
        // set aside until part holdings is built: DeletePositionUseCase(
            // set aside until part holdings is built: holdingsRepository = get(),
            // set aside until part holdings is built: moshi = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    module.factory<GetPositionDetailsUseCase> {
        GetPositionDetailsUseCase(
            holdingsRepository = get(),
            instrumentDataProvider = get(),
            positionDetailsDataMapper = get(),
            moshi = get(),
        )
    }

    // set aside until part holdings is built: module.factory<LoadHoldingsDataUseCase> {
        // set aside until part holdings is built: LoadHoldingsDataUseCase(
            // set aside until part holdings is built: holdingsRepository = get(),
            // set aside until part holdings is built: uiMapper = get(),
            // set aside until part holdings is built: prefsManager = get(),
            // set aside until part holdings is built: loadHoldingsRequestMapper = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    // set aside until part holdings is built: module.factory<GetHoldingsNewsUseCase> {
        // set aside until part holdings is built: GetHoldingsNewsUseCase(
            // set aside until part holdings is built: holdingsNewsRepository = get(),
            // set aside until part holdings is built: moshi = get(),
            // set aside until part holdings is built: remoteConfigRepository = get(),
            // set aside until part holdings is built: userPurchaseSettings = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    module.factory<InstrumentDataHolder> { InstrumentDataHolder(instrumentDataProvider = get()) }

    module.factory<HoldingsSnapshotStore> { HoldingsSnapshotStore(holdingsRepository = get(), moshi = get(), ) }

    module.factory<UpdateHoldingsCurrencyUseCase> {
        UpdateHoldingsCurrencyUseCase(
            holdingsRepository = get(),
            moshi = get(),
        )
    }

    module.factory<PendingHoldingsStore> { PendingHoldingsStore(holdingsRepository = get(), moshi = get(), ) }

    // set aside until part holdings is built: module.factory<HoldingsItemEventMapper> {
        // set aside until part holdings is built: HoldingsItemEventMapper(
            // set aside until part holdings is built: colorResourceMapper = get(),
            // set aside until part holdings is built: localizer = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    module.factory<DeletePortfolioUseCase> { DeletePortfolioUseCase(repository = get()) }

    module.factory<GetCurrenciesUseCase> {
        GetCurrenciesUseCase(
            repository = get(),
            mapper = get(),
        )
    }
}

private fun registerRepositoryDefinitions(module: Module) {
    // A new PortfolioApiFactory is built for each request. Each one receives whatever
    // retrofitProvider the graph resolves.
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

    // The api argument is resolved by the declared type of the constructor parameter, not by this
    // argument name.
    module.factory<HoldingsRepository> { HoldingsRepository(holdingsApiProvider = get()) }

    module.factory<HoldingsNewsRepository> { HoldingsNewsRepository(holdingsNewsApiProvider = get(), ) }

    module.factory<HoldingsSortOptionsRepository> { HoldingsSortOptionsRepository(dao = get()) }
}

private fun registerMapperDefinitions(module: Module) {
    // region Mappers
    // set aside until part holdings is built: module.factory<HoldingsMapper> {
        // set aside until part holdings is built: // HoldingsMapper pulls in SummaryDataMapper and ItemsMapper, and ItemsMapper pulls in five
        // set aside until part holdings is built: // row mappers. Because all of them are factories, each HoldingsMapper gets its own full
        // set aside until part holdings is built: // tree of mappers.
        // set aside until part holdings is built: HoldingsMapper(
            // set aside until part holdings is built: metadata = get(),
            // set aside until part holdings is built: dateFormatter = get(),
            // set aside until part holdings is built: dateTimeProvider = get(),
            // set aside until part holdings is built: summaryDataMapper = get(),
            // set aside until part holdings is built: itemsMapper = get(),
            // set aside until part holdings is built: languageManager = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    // set aside until part holdings is built: module.factory<NewsItemMapper> {
        // set aside until part holdings is built: NewsItemMapper(
            // set aside until part holdings is built: dateFormatter = get(),
            // set aside until part holdings is built: priceResourcesProvider = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    module.factory<CurrencyFlagMapper> { CurrencyFlagMapper(applicationContext = get()) }

    // set aside until part holdings is built: module.factory<LoadHoldingsRequestMapper> {
        // set aside until part holdings is built: LoadHoldingsRequestMapper(
            // set aside until part holdings is built: moshi = get(),
            // set aside until part holdings is built: holdingsSortOptionsRepository = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    // set aside until part holdings is built: module.factory<SummaryDataMapper> {
        // set aside until part holdings is built: SummaryDataMapper(
            // set aside until part holdings is built: metadata = get(),
            // set aside until part holdings is built: formatter = get(),
            // set aside until part holdings is built: priceParser = get(),
            // set aside until part holdings is built: colorResourceMapper = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    // set aside until part holdings is built: module.factory<ItemsMapper> {
        // set aside until part holdings is built: ItemsMapper(
            // set aside until part holdings is built: legacyModelMapper = get(),
            // set aside until part holdings is built: positionValueMapper = get(),
            // set aside until part holdings is built: premarketModelMapper = get(),
            // set aside until part holdings is built: tradeActionMapper = get(),
            // set aside until part holdings is built: itemRowsMapper = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    // set aside until part holdings is built: module.factory<LegacyModelMapper> { LegacyModelMapper(languageManager = get()) }

    // set aside until part holdings is built: module.factory<ItemRowsMapper> {
        // set aside until part holdings is built: ItemRowsMapper(
            // set aside until part holdings is built: metadata = get(),
            // set aside until part holdings is built: dateFormatter = get(),
            // set aside until part holdings is built: languageManager = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    // set aside until part holdings is built: module.factory<HoldingsItemMapper> {
        // set aside until part holdings is built: HoldingsItemMapper(
            // set aside until part holdings is built: colorResourceMapper = get(),
            // set aside until part holdings is built: languageManager = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }

    // set aside until part holdings is built: module.factory<ExtendedHoursMapper> {
        // set aside until part holdings is built: ExtendedHoursMapper(colorResourceMapper = get())
    // set aside until part holdings is built: }

    module.factory<HoldingsDetailsMapper> {
        HoldingsDetailsMapper(
            metadata = get(),
            dateFormatter = get(),
            languageManager = get(),
        )
    }

    // PriceDirectionColorMapper and PriceResourcesHolder both take the same resolver type.
    // Swapping the registered resolver changes price colours in summaries, rows, extended hours
    // and position details together.
    module.factory<PriceDirectionColorMapper> {
        PriceDirectionColorMapper(priceResourcesProvider =  get())
    }

    module.factory<PriceResourcesHolder> {
        PriceResourcesHolder(priceResourcesProvider =  get())
    }
    // endregion
}

private fun registerQuoteDefinitions(module: Module) {
    // set aside until part markets is built: module.factory<CurrencyFormatter> {
        // set aside until part markets is built: CurrencyFormatter(
            // set aside until part markets is built: languageManager = get()
        // set aside until part markets is built: )
    // set aside until part markets is built: }
}

private fun registerAdsDefinitions(module: Module) {
    // set aside until part holdings is built: module.factory<HoldingsArticlesDataInteractor> {
        // set aside until part holdings is built: HoldingsArticlesDataInteractor(
            // set aside until part holdings is built: loadHoldingsNewsUseCase = get(),
            // set aside until part holdings is built: uiMapper = get(),
            // set aside until part holdings is built: dfpSectionHelper = get(),
            // set aside until part holdings is built: adsVisibilityState = get(),
        // set aside until part holdings is built: )
    // set aside until part holdings is built: }
}

private fun registerAccountDefinitions(module: Module) {
    // set aside until part app-shell-navigation is built: module.factory<PortfolioDeepLinkHandler> {
        // set aside until part app-shell-navigation is built: PortfolioDeepLinkHandler(
            // set aside until part app-shell-navigation is built: portfolioRouter = get(),
            // set aside until part app-shell-navigation is built: containerHost = get(),
        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: }
}

private fun registerCalculatorDefinitions(module: Module) {
    // No type argument is given, so Koin registers this under the lambda's inferred return type,
    // PortfolioAnalyticsTracker. A request for a supertype of it does not match unless a bind is
    // added.
    // set aside until part portfolio is built: module.factory {
        // set aside until part portfolio is built: PortfolioAnalyticsTracker(
            // set aside until part portfolio is built: trackingFactory = get(),
            // set aside until part portfolio is built: screenNameBuilderProvider = get(),
            // set aside until part portfolio is built: analyticsModule = get(),
            // set aside until part portfolio is built: userState = get()
        // set aside until part portfolio is built: )
    // set aside until part portfolio is built: }
}
