/*
 * Registers the Koin definitions for the watchlist analysis screen, all as factories, so each
 * request builds a new instance. Requests flow downward: the view model takes a combined reducer
 * that wraps nine single-purpose reducers. The screen-load reducer pulls in a use case that joins
 * fair values with instrument data, and that data reaches two Retrofit APIs through repositories.
 * Navigators and mappers sit beside this chain and are pulled in by the pieces that need them.
 * Types such as Moshi, UserState and Localizer are requested from the container but not defined
 * here.
 */
package di16

import analysis.container.FragmentNavigator
import app.analytics22.WatchlistAnalyticsTracker
import app.analytics4.AnalyticsModule
import app.callbacks5.FairValueNavigator
import app.network.retrofit.RetrofitProvider2
import app.portfolio.deeplink.PortfolioDeepLinkHandler
import app.styles.ActivityProvider
import app.util3.CoroutineDispatchers
import app.watchlist.analysis2.LoadInstrumentsUseCase
import app.watchlist.analysis2.LoadWatchlistAnalysisUseCase
import app.watchlist.analysis3.WatchlistAnalysisViewModel
import com.squareup.moshi.Moshi
import errors.ExceptionClassifier
import localization.Localizer
import instrument.navigation3.InstrumentNavigator
import instrument.provider.InstrumentDataProvider
import instrument.provider.PriceParser
import norrodor.ProFeatureListener
import user.UserState
import watchlist.WatchlistListener
import watchlist.analysis.FairValueMapper
import watchlist.analysis.InstrumentsInfoMapper
import watchlist.analysis.api.FairValuesApi
import watchlist.analysis.api.WatchlistApi
import watchlist.analysis.reducer.AnalyticsReducer
import watchlist.analysis.reducer.OpenScreenReducer
import watchlist.analysis.reducer.RefreshReducer
import watchlist.analysis.reducer.ScreenLoadReducer
import watchlist.analysis.reducer.SelectItemReducer
import watchlist.analysis.reducer.SortItemsReducer
import watchlist.analysis.reducer.ToggleExpandedReducer
import watchlist.analysis.reducer.ToggleSortDirectionReducer
import watchlist.analysis.reducer.WatchlistAnalyticsReducer
import watchlist.analysis.reducer.WatchlistReducer
import watchlist.analysis2.WatchlistAnalysisNavigator
import watchlist.analysis2.WatchlistNavigationDataParser
import watchlist.repository.FairValueRepository
import watchlist.repository.WatchlistRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

object ServiceModules {
    /**
     * Adds every group of definitions to the given module. Koin resolves a definition only when it
     * is requested, so these calls need not follow dependency order. For example, the view model
     * is registered before the reducers it needs.
     */
    fun loadModules(module: Module) {
        module.registerStorageServices()
        module.registerSessionServices()
        module.registerViewModels()
        module.registerTokenServices()
        module.registerChannelUseCases()
        module.registerCoreServices()
        module.registerChannelServices()
        module.registerAccountServices()
        module.registerProviders()
    }

    private fun Module.registerSessionServices() {
        // Each AnalyticsReducer that is built receives its own tracker, which wraps whatever
        // AnalyticsModule the container supplies.
        factory {
            WatchlistAnalyticsTracker(
                get<AnalyticsModule>(),
            )
        }
    }

    /**
     * The two API definitions differ only in their Retrofit provider: the fair-values API uses the
     * qualified one and the watchlist API uses the default. Koin passes the request's parameters
     * as it, and both helpers accept them.
     */
    private fun Module.registerProviders() {
        factory {
            createProApi(
                scope = this,
                params = it,
            )
        }
        factory {
            createBasicApi(
                scope = this,
                params = it,
            )
        }
    }

    // Uses the Retrofit provider registered under the "proApi" qualifier. Both APIs' responses are Moshi
    // classes, read with the Moshi converter.
    private fun createProApi(
        scope: Scope,
        params: ParametersHolder,
    ): FairValuesApi =
        scope
            .get<RetrofitProvider2>(
                named("proApi"),
            ).getServiceWithMoshi(FairValuesApi::class.java)

    /**
     * Asks for the unqualified RetrofitProvider2. Koin treats it as a separate definition from the
     * one named proApi, so the two APIs can be built from different Retrofit setups.
     */
    private fun createBasicApi(
        scope: Scope,
        params: ParametersHolder,
    ): WatchlistApi =
        scope
            .get<RetrofitProvider2>()
            .getServiceWithMoshi(WatchlistApi::class.java)

    /**
     * The router argument is answered by a WatchlistListener binding, such as the navigator bound
     * in registerAccountServices.
     */
    private fun Module.registerTokenServices() {
        factory {
            PortfolioDeepLinkHandler(
                router = get<WatchlistListener>(),
                containerHost = get<FragmentNavigator>(),
            )
        }
    }

    /**
     * Both mappers take a Localizer, and FairValueMapper also reads UserState. The two load use
     * cases consume them.
     */
    private fun Module.registerChannelServices() {
        factory {
            FairValueMapper(
                userState = get<UserState>(),
                localizer = get<Localizer>(),
            )
        }
        factory {
            InstrumentsInfoMapper(
                localizer = get<Localizer>(),
            )
        }
    }

    /**
     * Each reducer gets its own factory so that createServiceBundle can fetch it by concrete type.
     * Only AnalyticsReducer and ScreenLoadReducer have dependencies; the rest are built with no
     * arguments.
     */
    private fun Module.registerCoreServices() {
        factory<SelectItemReducer> { SelectItemReducer() }
        factory<WatchlistAnalyticsReducer> { WatchlistAnalyticsReducer() }
        factory<ToggleExpandedReducer> { ToggleExpandedReducer() }
        factory<AnalyticsReducer> {
            AnalyticsReducer(
                analytics = get<WatchlistAnalyticsTracker>(),
            )
        }
        factory<ToggleSortDirectionReducer> { ToggleSortDirectionReducer() }
        // Building this reducer pulls in the whole loading chain: the use cases, repositories,
        // mappers and both APIs.
        factory<ScreenLoadReducer> {
            ScreenLoadReducer(
                useCase = get<LoadWatchlistAnalysisUseCase>(),
                errorMapper = get<ExceptionClassifier>(),
            )
        }
        factory<RefreshReducer> { RefreshReducer() }
        factory<OpenScreenReducer> { OpenScreenReducer() }
        factory<SortItemsReducer> { SortItemsReducer() }
        // The combined reducer is registered under the type WatchlistReducer, which the view model
        // requests as its action processor.
        factory {
            createServiceBundle(
                scope = this,
                params = it,
            )
        }
    }

    // Combines every reducer registered above into a single reducer.
    private fun createServiceBundle(
        scope: Scope,
        params: ParametersHolder,
    ): WatchlistReducer =
        WatchlistReducer(
            reducers = setOf(
                scope.get<SelectItemReducer>(),
                scope.get<WatchlistAnalyticsReducer>(),
                scope.get<ToggleExpandedReducer>(),
                scope.get<AnalyticsReducer>(),
                scope.get<ToggleSortDirectionReducer>(),
                scope.get<ScreenLoadReducer>(),
                scope.get<RefreshReducer>(),
                scope.get<OpenScreenReducer>(),
                scope.get<SortItemsReducer>(),
            ),
        )

    /**
     * The repositories sit between the use cases and the Retrofit APIs. WatchlistRepository also
     * needs a Moshi instance from the container.
     */
    private fun Module.registerStorageServices() {
        factory {
            FairValueRepository(
                api = get<FairValuesApi>(),
            )
        }
        factory {
            WatchlistRepository(
                watchlistApi = get<WatchlistApi>(),
                moshi = get<Moshi>(),
            )
        }
    }

    private fun Module.registerAccountServices() {
        // The bind clause registers this factory for WatchlistListener as well, so a request for
        // that interface yields a new WatchlistAnalysisNavigator.
        factory {
            WatchlistAnalysisNavigator(
                navigationDataParser = get<WatchlistNavigationDataParser>(),
                containerHost = get<FragmentNavigator>(),
            )
        } bind WatchlistListener::class
        // The navigator above requests this no-argument parser. Its place after that navigator is
        // fine because lookup happens at get time.
        factory<WatchlistNavigationDataParser> {
            WatchlistNavigationDataParser()
        }
        factory {
            // Fully qualified because the imported FairValueNavigator from app.callbacks5 has the
            // same simple name; that imported type is what gets passed in as fairValueRouter.
            watchlist.analysis2.FairValueNavigator(
                proLandingRouter = get<ProFeatureListener>(),
                welreLor = get<InstrumentNavigator>(),
                activityProvider = get<ActivityProvider>(),
                fairValueRouter = get<FairValueNavigator>(),
                containerHost = get<FragmentNavigator>(),
                priceParser = get<PriceParser>(),
            )
        }
    }

    /**
     * LoadWatchlistAnalysisUseCase depends on LoadInstrumentsUseCase, which is defined just after
     * it. Both are factories, so each outer use case gets a fresh inner one.
     */
    private fun Module.registerChannelUseCases() {
        factory {
            LoadWatchlistAnalysisUseCase(
                loadInstrumentsUseCase = get<LoadInstrumentsUseCase>(),
                repository = get<FairValueRepository>(),
                mapper = get<FairValueMapper>(),
            )
        }
        factory {
            LoadInstrumentsUseCase(
                instrumentDataProvider = get<InstrumentDataProvider>(),
                watchlistRepository = get<WatchlistRepository>(),
                mapper = get<InstrumentsInfoMapper>(),
                userState = get<UserState>(),
            )
        }
    }

    private fun Module.registerViewModels() {
        // Because this is a factory, every request creates a new view model with a newly built
        // reducer tree behind it.
        factory {
            WatchlistAnalysisViewModel(
                coroutineContextProvider = get<CoroutineDispatchers>(),
                actionProcessor = get<WatchlistReducer>(),
            )
        }
    }
}
