package app.di98

import app.analytics4.AnalyticsEventSender
import app.network.retrofit.RetrofitProvider2
import app.portfolio7.LoadPortfoliosUseCase
import app.subscription.SubscriptionManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import portfolio.api3.PortfolioApi
import portfolio.data.repository2.PortfoliosRepository
import portfolio.mapping.PortfolioListMapper
import portfolio.navigation2.PortfolioNavigator
import portfolio.navigation2.PortfolioPreferenceNavigator
import portfolio.preference.PreferenceViewModel
import portfolio.reducers.ClassDescriptor
import portfolio.reducers.ContentState
import portfolio.reducers.DateTimeProvider
import portfolio.reducers.DispatcherProvider
import portfolio.reducers.NavigationReducer
import portfolio.reducers.PortfolioReducer
import portfolio.reducers.SettingsReducer

/**
 * Definitions are resolved lazily when first requested, so the call order here does not matter,
 * and a missing dependency fails only at that lookup.
 */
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
    // As a factory, every injection asks RetrofitProvider2 for the service again rather than
    // sharing one instance.
    factory {
        get<RetrofitProvider2>().getService(PortfolioApi::class.java)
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
            loadPortfolios = get(),
            userState = get(),
            exceptionClassifier = get()
        )
    }
    factory { NavigationReducer() }
    factory { SettingsReducer() }
    factory { DispatcherProvider(bindingType = get()) }
    factory { DateTimeProvider() }
    factory {
        ClassDescriptor(analyticsEventSender = get())
    }

    // Combines all reducers registered above into one content state
    factory {
        // Each get() here resolves a factory, so every ContentState gets its own fresh reducer
        // instances, in the listed order.
        ContentState(
            reducers = listOf(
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

    // Also resolvable as SubscriptionManager. Because this is a factory, each such lookup yields a
    // new instance.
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
    // Koin's viewModel keeps one instance per ViewModelStoreOwner, so its ContentState is created
    // once for that owner.
    viewModel {
        PreferenceViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get(),
        )
    }
}
