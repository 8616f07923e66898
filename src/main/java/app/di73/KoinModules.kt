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
 * Every definition here is a factory or a viewModel, so nothing is shared between get() calls.
 * Call order does not matter because Koin resolves dependencies only when an instance is
 * requested.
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
            sessionProvider = get()
        )
    }
}

private fun Module.addApiFactories() {
    factory<PortfolioApi> {
        // This unqualified lookup resolves a different RetrofitProvider2 definition than the
        // "proApi" one below, so both must be registered for these APIs to resolve.
        get<RetrofitProvider2>().getServiceWithMoshi(PortfolioApi::class.java)
    }
    // The fair value API is built by the "proApi"-qualified Retrofit provider
    factory<FairValueApi> {
        get<RetrofitProvider2>(qualifier = named("proApi"))
            .getServiceWithMoshi(FairValueApi::class.java)
    }
}

private fun Module.addDetailFactories() {
    // These are factories, so each view model that receives one gets its own state manager and
    // list state is not shared between view model instances.
    factory { PortfolioListStateManager(errorMapper = get()) }
    factory { EditPortfoliosStateManager(errorMapper = get()) }
}

private fun Module.addUseCaseFactories() {
    factory {
        PortfolioListMapper(
            analysisGateUseCase = get(),
            analysisSummaryUseCase = get(),
            languageSettings = get()
        )
    }
    factory {
        AnalysisSummaryUseCase(
            settingValueReader = get(),
            userPurchaseSettings = get(),
            userState = get()
        )
    }
    // Mappers without arguments are still factories, so every consumer gets a fresh instance.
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
    factory {
        PortfoliosRepository(
            termResolver = get(),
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
        PositionNavigator(
            watchlistListener = get(),
            watchlistNavigator = get(),
            proFeatureListener = get(),
            positionEditor = get(),
            paywallLauncher = get(),
            fragmentNavigator = get<FragmentNavigator>()
        )
    }
    // The bind makes this factory also answer requests for PortfoliosRouter, and each such request
    // still builds a new WatchlistAddPositionNavigator.
    factory {
        WatchlistAddPositionNavigator(
            fragmentNavigator = get(),
            userState = get(),
            watchlistNavigator = get()
        )
    } bind PortfoliosRouter::class
}

private fun Module.addDomainFactories() {
    factory {
        LoadStocksUseCase(
            fairValuePreviewRepository = get(),
            fairValueMapper = get()
        )
    }
    factory {
        SavePortfoliosUseCase(
            portfolioListener = get(),
            requestBuilder = get(),
            repository = get()
        )
    }
    factory {
        LoadPortfoliosUseCase(
            loadStocksUseCase = get(),
            repository = get(),
            portfolioMapper = get()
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
            settingValueReader = get(),
            languageSettings = get(),
            userState = get()
        )
    }
    factory {
        UpdateWatchlistWidgetUseCase(
            widgetRefresher = get()
        )
    }
    factory {
        LoadPortfolioCountUseCase(
            repository = get()
        )
    }
}

private fun Module.addViewModelFactories() {
    // viewModel ties the instance to its ViewModelStoreOwner, so it survives configuration
    // changes. Its factory dependencies are built once per view model, not once per get().
    viewModel {
        PortfoliosViewModel(
            loadPortfolioCountUseCase = get(),
            navigationListener = get(),
            footerBannerController = get(),
            dispatchers = get(),
            loadPortfoliosUseCase = get(),
            listStateManager = get(),
            portfolioAnalytics = get(),
            termResolver = get()
        )
    }
    viewModel {
        EditPortfoliosViewModel(
            loadEditPortfoliosUseCase = get(),
            coroutineDispatchers = get(),
            savePortfoliosUseCase = get(),
            editPortfoliosStateManager = get(),
            portfolioAnalytics = get()
        )
    }
}
