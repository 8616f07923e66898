/*
 * Registers Koin factory definitions for the interstitial broker Lp feature on a given module: the
 * API client, repository, use cases, view model, reducers, a MarketsStore built from those
 * reducers, navigation helpers and analytics. Every definition is a factory, so each resolution
 * builds a new instance, and get() fills constructor arguments by type. Types such as
 * RetrofitProvider2, FragmentNavigator, Context, CrashReporter and AnalyticsModule are not defined
 * here, so another loaded module must supply them.
 */
package di.modules9

import android.content.Context
import app.analytics.coreg.CoRegAnalytics
import app.analytics4.AnalyticsModule
import app.interstitial.brokerlp.InterstitialBrokerLpApi
import app.interstitial.brokerlp.InterstitialBrokerLpRepository
import app.markets.state.MarketsStore
import app.monitoring.CrashReporter
import navigation.NavigationCommand as HostNavigatorContract
import app.network.retrofit.RetrofitProvider2
import app.url3.HostNavigator
import app.url3.UrlRouter
import analysis.container.FragmentNavigator
import interstitial.broker.reducer.ForwardActionBrokerReducer
import interstitial.broker.reducer.ForwardCloseBrokerReducer
import interstitial.broker.reducer.LoadBrokerLpDetailsReducer
import interstitial.broker.reducer.PassThroughBrokerReducer
import interstitial.broker.reducer.UserCloseLpReducer
import interstitial.broker.usecase.GetInterstitialBrokerLpDetails
import interstitial.broker.usecase.InterstitialBrokerLpUpdater
import app.interstitial.viewmodel.InterstitialBrokerLpViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Only adds definitions to the module. The factory lambdas run later, when an instance is
 * requested, so the call order here does not change how dependencies resolve.
 */
fun registerAll(module: Module) {
    module.registerUseCases()
    module.registerRepositories()
    module.registerApiClients()
    module.registerViewModels()
    module.registerReducers()
    module.registerProviders()
    module.registerAnalytics()
}

private fun Module.registerUseCases() {
    factory { GetInterstitialBrokerLpDetails(get()) }
    factory {
        InterstitialBrokerLpUpdater(
            get(),
            get()
        )
    }
}

private fun Module.registerRepositories() {
    factory { InterstitialBrokerLpRepository(get()) }
}

private fun Module.registerApiClients() {
    factory {
        // Each resolution asks RetrofitProvider2 for a Moshi-backed implementation of
        // InterstitialBrokerLpApi. The definition is keyed by the type this lambda returns.
        get<RetrofitProvider2>().getServiceWithMoshi(InterstitialBrokerLpApi::class.java)
    }
}

private fun Module.registerViewModels() {
    // Interstitial
    factory {
        InterstitialBrokerLpViewModel(
            get(),
            get()
        )
    }
}

private fun Module.registerReducers() {
    // Each reducer is registered under its concrete class, so the MarketsStore definition below
    // can fetch it with get<Type>().
    factory { LoadBrokerLpDetailsReducer(get(), get()) }
    factory { PassThroughBrokerReducer() }
    factory { ForwardActionBrokerReducer() }
    factory { UserCloseLpReducer(get()) }
    factory { ForwardCloseBrokerReducer() }

    // Markets Store
    factory {
        // Because the reducers are factories, every MarketsStore gets its own five new reducer
        // instances. setOf keeps the listed order when the set is iterated.
        MarketsStore(
            setOf(
                get<LoadBrokerLpDetailsReducer>(),
                get<UserCloseLpReducer>(),
                get<PassThroughBrokerReducer>(),
                get<ForwardActionBrokerReducer>(),
                get<ForwardCloseBrokerReducer>()
            )
        )
    }
}

private fun Module.registerProviders() {
    // bind host navigator
    factory { HostNavigator(get<FragmentNavigator>()) } bind HostNavigatorContract::class
    factory { UrlRouter(get<Context>(), get<CrashReporter>()) }
}

private fun Module.registerAnalytics() {
    factory { CoRegAnalytics(get<AnalyticsModule>()) }
}
