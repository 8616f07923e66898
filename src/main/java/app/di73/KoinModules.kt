/*
 * Registers the portfolio and watchlist feature's Koin definitions on one module: network APIs,
 * repositories, mappers, use cases, navigators, state managers and two view models. The public
 * installModules function is the only entry point, and it delegates to private Module extensions
 * that each add one group. Every constructor argument is resolved by get() from its parameter type
 * when an instance is created, not when it is registered. A type that no module provides makes
 * that creation fail at runtime.
 */
package app.di73

import analysis.container.FragmentNavigator
import app.banner5.PortfolioBannerController
import app.navigation4.PortfoliosRouter
import app.network.retrofit.RetrofitProvider2
import app.portfolio.mapping2.AnalysisSummaryUseCase
import app.portfolio.mapping2.FairValueMapper
import app.portfolio.mapping2.PortfolioListMapper
import app.portfolio.mapping2.PortfolioMapper
import app.portfolio.mapping2.PortfolioRequestBuilder
import app.portfolio.network.FairValueApi
import app.portfolio.network.PortfolioApi
import app.portfolio.usecase.LoadEditPortfoliosUseCase
import app.portfolio.usecase.LoadPortfolioCountUseCase
import app.portfolio.usecase.LoadPortfoliosUseCase
import app.portfolio.usecase.LoadStocksUseCase
import app.portfolio.usecase.SavePortfoliosUseCase
import app.portfolio.usecase.UpdateWatchlistWidgetUseCase
import app.portfolio.usecase.WatchlistAnalysisGate
import app.position.navigation2.PositionNavigator
import app.position.navigation2.WatchlistAddPositionNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import portfolio.analytics.PortfolioAnalytics
import portfolio.data.repository.FairValuePreviewRepository
import portfolio.data.repository.PortfoliosRepository
import portfolio.edit.EditPortfoliosViewModel
import portfolio.edit.PortfoliosViewModel
import portfolio.edit.state.EditPortfoliosStateManager
import portfolio.edit.state.PortfolioListStateManager

/**
 * Koin resolves dependencies only when an instance is requested, so these calls can run in any
 * order.
 */
fun installModules(module: Module) {
    module.addSyncFactories()
    module.addApiFactories()
    module.addDomainFactories()
    module.addUseCaseFactories()
    module.addViewModelFactories()
    module.addReportFactories()
    module.addDetailFactories()
    module.addStoreFactories()
    module.addClientFactories()
}

private fun Module.addClientFactories() {
    factory {
        PortfolioBannerController(
            footerBannerManager = get()
        )
    }
}

private fun Module.addStoreFactories() {
    factory {
        PortfolioAnalytics(
            analyticsModule = get(),
            trackingFactory = get()
        )
    }
}

private fun Module.addApiFactories() {
    // Uses the unqualified RetrofitProvider2, which is a separate definition from the "proApi" one
    // used just below.
    factory<PortfolioApi> {
        get<RetrofitProvider2>().getServiceWithMoshi(PortfolioApi::class.java)
    }
    // The fair value API is built by the "proApi"-qualified Retrofit provider
    factory<FairValueApi> {
        get<RetrofitProvider2>(qualifier = named("proApi"))
            .getServiceWithMoshi(FairValueApi::class.java)
    }
}

private fun Module.addDetailFactories() {
    // Both state managers are factories, so PortfoliosViewModel and EditPortfoliosViewModel each
    // receive their own instance and never share one.
    factory { PortfolioListStateManager(investingErrorMapper = get()) }
    factory { EditPortfoliosStateManager(investingErrorMapper = get()) }
}

private fun Module.addUseCaseFactories() {
    factory {
        PortfolioListMapper(
            proAnalysisUseCase = get(),
            fairValueDataMapper = get(),
            languageManager = get()
        )
    }
    factory {
        AnalysisSummaryUseCase(
            remoteConfig = get(),
            userPurchaseSettings = get(),
            userState = get()
        )
    }
    // These three classes take no dependencies, and each get() builds a fresh object.
    factory {
        PortfolioMapper()
    }
    factory {
        FairValueMapper()
    }
    factory {
        PortfolioRequestBuilder()
    }
}

private fun Module.addSyncFactories() {
    // As a factory, each consumer gets its own repository instance, built from whatever
    // termProvider, api and moshi definitions are registered.
    factory {
        PortfoliosRepository(
            termProvider = get(),
            api = get(),
            moshi = get()
        )
    }
    factory {
        FairValuePreviewRepository(
            api = get()
        )
    }
}

private fun Module.addReportFactories() {
    factory {
        // The explicit get<FragmentNavigator>() makes Koin look up the FragmentNavigator
        // definition instead of the type declared for containerHost.
        PositionNavigator(
            analysisRouter = get(),
            addPortfolioRouter = get(),
            proLandingRouter = get(),
            portfolioRouter = get(),
            feedbackRouter = get(),
            containerHost = get<FragmentNavigator>()
        )
    }
    // The bind clause lets requests for PortfoliosRouter also be answered by this definition, and
    // each such request yields a new WatchlistAddPositionNavigator.
    factory {
        WatchlistAddPositionNavigator(
            containerHost = get(),
            userState = get(),
            watchlistRouter = get()
        )
    } bind PortfoliosRouter::class
}

private fun Module.addDomainFactories() {
    factory {
        LoadStocksUseCase(
            fairValuePreviewRepository = get(),
            mapper = get()
        )
    }
    factory {
        // Its updateWatchlistWidgetUseCase argument can be satisfied by the
        // UpdateWatchlistWidgetUseCase factory registered further down in this function.
        SavePortfoliosUseCase(
            updateWatchlistWidgetUseCase = get(),
            mapper = get(),
            repository = get()
        )
    }
    factory {
        // The loadStocksUseCase argument can come from the LoadStocksUseCase factory above, so
        // each load use case gets its own stock loader.
        LoadPortfoliosUseCase(
            loadStocksUseCase = get(),
            repository = get(),
            mapper = get()
        )
    }
    factory {
        LoadEditPortfoliosUseCase(
            repository = get(),
            mapper = get()
        )
    }
    factory {
        WatchlistAnalysisGate(
            remoteConfigRepository = get(),
            languageManager = get(),
            userState = get()
        )
    }
    factory {
        UpdateWatchlistWidgetUseCase(
            watchlistWidgetManager = get()
        )
    }
    factory {
        LoadPortfolioCountUseCase(
            portfoliosRepository = get()
        )
    }
}

private fun Module.addViewModelFactories() {
    // Unlike the factories, a viewModel definition ties the instance to its ViewModelStoreOwner,
    // so it survives configuration changes. Its factory-built dependencies, such as stateManager,
    // therefore live as long as the view model.
    viewModel {
        PortfoliosViewModel(
            createDefaultWatchlistUseCase = get(),
            lastNavigationStateManager = get(),
            refreshFooterBannerUseCase = get(),
            coroutineContextProvider = get(),
            loadPortfoliosUseCase = get(),
            stateManager = get(),
            analytics = get(),
            termProvider = get()
        )
    }
    // Its stateManager argument is filled by whichever registered definition matches the
    // constructor parameter's type.
    viewModel {
        EditPortfoliosViewModel(
            loadEditPortfoliosUseCase = get(),
            coroutineContextProvider = get(),
            savePortfoliosUseCase = get(),
            stateManager = get(),
            portfoliosAnalytics = get()
        )
    }
}
