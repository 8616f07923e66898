/*
 * Sets up the portfolio preference screen in a Koin module. loadAll registers an API client, a
 * repository, a mapper, a use case, six reducers, two navigators, an analytics sender and a view
 * model. The definitions depend on each other only through get() calls in their constructors,
 * which Koin resolves when an instance is requested. So the order of the register calls in loadAll
 * does not matter. Every definition except the view model is a factory, so each request builds a
 * new instance.
 */
package app.di98

import app.analytics.AnalyticsEventSender
import app.network.retrofit.RetrofitProvider2
import app.portfolio7.LoadPortfoliosUseCase
import preferences.SubscriptionManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import portfolio.api3.PortfolioApi
import portfolio.data.repository2.PortfoliosRepository
import portfolio.mapping.PortfolioListMapper
import portfolio.navigation2.PortfolioNavigator
import portfolio.navigation2.PortfolioPreferenceNavigator
import portfolio.preference.PreferenceViewModel
import melderia.DefaultPortfolioTracker
import app.portfolio.reducer.ScreenAnalyticsReducer as ClassDescriptor
import app.portfolio.reducer.PortfolioReducerSet as ContentState
import app.portfolio.reducer.ResetStateReducer as DateTimeProvider
import app.portfolio.reducer.SelectPortfolioReducer as DispatcherProvider
import app.portfolio.reducer.DismissReducer as NavigationReducer
import app.portfolio.reducer.InitScreenDataReducer as PortfolioReducer
import app.portfolio.reducer.PassThroughReducer as SettingsReducer

fun Module.loadAll() {
    registerCoreService()
    registerStorageService()
    registerNotificationService()
    registerSettingsService()
    registerRepositories()

    registerViewModels()
    registerSyncServices()
    registerLoggerService()
}

private fun Module.registerLoggerService() {
    factory {
        AnalyticsEventSender(analyticsModule = get())
    }
}

private fun Module.registerCoreService() {
    factory {
        // Each request asks RetrofitProvider2 for a Moshi-backed service and registers the result
        // under the PortfolioApi type.
        get<RetrofitProvider2>().getServiceWithMoshi(PortfolioApi::class.java)
    }
}

private fun Module.registerSettingsService() {
    factory {
        PortfoliosRepository(
            api = get(),
            moshi = get(),
        )
    }
}

private fun Module.registerStorageService() {
    factory {
        PortfolioListMapper(defaultPortfoliosRepository = get())
    }
}

private fun Module.registerRepositories() {
    factory {
        PortfolioReducer(
            loadPortfoliosUseCase = get(),
            userState = get(),
            errorMapper = get()
        )
    }
    factory { NavigationReducer() }
    factory { SettingsReducer() }
    factory { DispatcherProvider(defaultPortfoliosRepository = get()) }
    factory { DateTimeProvider() }
    factory {
        // The tracker is built inline instead of resolved, so DefaultPortfolioTracker needs no
        // definition of its own; only its trackingFactory comes from the container.
        ClassDescriptor(screenAnalytics = DefaultPortfolioTracker(trackingFactory = get()))
    }

    // Combines all reducers registered above into one content state
    factory {
        // setOf keeps insertion order, so ContentState receives the reducers in the order listed,
        // and each get here creates a fresh reducer because all six are factories.
        ContentState(
            reducers = setOf(
                get<PortfolioReducer>(),
                get<NavigationReducer>(),
                get<SettingsReducer>(),
                get<DispatcherProvider>(),
                get<DateTimeProvider>(),
                get<ClassDescriptor>(),
            )
        )
    }
}

private fun Module.registerSyncServices() {
    factory {
        PortfolioNavigator(
            feedbackRouter = get(),
            loginRouter = get(),
            activityProvider = get(),
        )
    }

    factory {
        PortfolioPreferenceNavigator(
            activityProvider = get(),
        )
    } bind SubscriptionManager::class
}

private fun Module.registerNotificationService() {
    factory {
        LoadPortfoliosUseCase(
            repository = get(),
            mapper = get(),
        )
    }
}

private fun Module.registerViewModels() {
    viewModel {
        PreferenceViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get<ContentState>(),
        )
    }
}
