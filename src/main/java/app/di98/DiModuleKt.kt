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
// set aside until part ? is built: import portfolio.reducers.ClassDescriptor
// set aside until part ? is built: import portfolio.reducers.ContentState
// set aside until part ? is built: import portfolio.reducers.DateTimeProvider
// set aside until part ? is built: import portfolio.reducers.DispatcherProvider
// set aside until part ? is built: import portfolio.reducers.NavigationReducer
// set aside until part ? is built: import portfolio.reducers.PortfolioReducer
// set aside until part ? is built: import portfolio.reducers.SettingsReducer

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
    // set aside until part ? is built: factory {
        // set aside until part ? is built: PortfolioReducer(
            // set aside until part ? is built: loadPortfolios = get(),
            // set aside until part ? is built: userState = get(),
            // set aside until part ? is built: exceptionClassifier = get()
        // set aside until part ? is built: )
    // set aside until part ? is built: }
    // set aside until part ? is built: factory { NavigationReducer() }
    // set aside until part ? is built: factory { SettingsReducer() }
    // set aside until part ? is built: factory { DispatcherProvider(bindingType = get()) }
    // set aside until part ? is built: factory { DateTimeProvider() }
    // set aside until part ? is built: factory {
        // set aside until part ? is built: ClassDescriptor(analyticsEventSender = get())
    // set aside until part ? is built: }

    // Combines all reducers registered above into one content state
    // set aside until part ? is built: factory {
        // set aside until part ? is built: // Each get() here resolves a factory, so every ContentState gets its own fresh reducer
        // set aside until part ? is built: // instances, in the listed order.
        // set aside until part ? is built: ContentState(
            // set aside until part ? is built: reducers = listOf(
                // set aside until part ? is built: get<PortfolioReducer>(),
                // set aside until part ? is built: get<NavigationReducer>(),
                // set aside until part ? is built: get<SettingsReducer>(),
                // set aside until part ? is built: get<DispatcherProvider>(),
                // set aside until part ? is built: get<DateTimeProvider>(),
                // set aside until part ? is built: get<ClassDescriptor>(),
            // set aside until part ? is built: )
        // set aside until part ? is built: )
    // set aside until part ? is built: }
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
