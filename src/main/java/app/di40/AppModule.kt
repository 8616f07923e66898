/*
 * Registers Koin definitions for the instrument news screens: the news API, repository, item
 * mapper, use cases, MVI reducers and store, two view models, a tracker, a page interactor and two
 * interface bindings. Every definition is a factory, so each get call builds a new object and no
 * instance is shared between consumers. The use cases draw on the repository, mapper and pro-news
 * check declared here, and the overview reducer draws on the overview use case. Koin resolves
 * dependencies only when an object is requested, so the order of these registrations does not
 * matter.
 */
package app.di40

import app.listeners.ChartActionFactory
import app.listeners.ChartStateListener
import app.mvi.Reducer
import app.network.retrofit.RetrofitProvider2
import app.news.reducer.LoadNewsOverviewReducer
import app.news.reducer.OpenDeepLinkReducer
import app.news.reducer.OpenNewsArticleReducer
import app.news.reducer.ResetStateReducer
import app.news3.NewsItemMapper
import app.overview.compose.ShimmerOverlay
import torladex.store.TorlaDexStore
import instrument.news.interactor.InstrumentNewsPageInteractor
import instrument.news.overview.InstrumentNewsOverviewFeatureImpl
import instrument.news.viewmodel.InstrumentNewsOverviewViewModel
import instrument.news.viewmodel.InstrumentNewsViewModel
import app.instrument.analytics2.InstrumentNewsTracker
import investing.news.GetNewsOverviewUseCase
import investing.news.GetNewsUseCase
import investing.news.HasProNewsEnabledUseCase
import news.api.NewsApi
import news.data.InstrumentNewsRepository
import news.state.NewsStateHolder
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Each helper adds definitions to the same module passed in; if a type asked for with get is not
 * declared in any loaded module, resolving it fails.
 */
fun install(module: Module) {
    module.registerQfModule()
    module.registerWfModule()
    module.registerGgModules()
    module.registerViewModels()
    module.registerTfModule()
    module.registerOfModule()
    module.registerAnalyticsModules()
    module.registerLegacyService()
    module.registerCgModules()
}

private fun Module.registerLegacyService() {
    factory<NewsApi> {
        // Retrofit builds a new NewsApi proxy on every resolution, since this is a factory rather
        // than a single. The news are read with Moshi (their @Json names).
        get<RetrofitProvider2>().getServiceWithMoshi(NewsApi::class.java)
    }
}

private fun Module.registerAnalyticsModules() {
    // As a factory, each consumer gets its own NewsStateHolder, so state written through one
    // holder is not seen through another.
    factory { NewsStateHolder() }
    factory {
        InstrumentNewsTracker(
            eventSender = get(),
            analyticsModule = get()
        )
    }
    factory {
        InstrumentNewsPageInteractor(
            getNewsUseCase = get(),
            adsVisibilityState = get(),
            instrumentTargetingParametersProvider = get(),
        )
    }
}

private fun Module.registerWfModule() {
    factory {
        NewsItemMapper(
            dateFormatter = get(),
            languageManager = get(),
        )
    }
}

private fun Module.registerQfModule() {
    // The single constructor argument is resolved from the container by its parameter type.
    factory { InstrumentNewsRepository(get()) }
}

private fun Module.registerTfModule() {
    // bind also makes this definition resolvable as ChartStateListener, so requesting that
    // interface yields a new ShimmerOverlay.
    factory { ShimmerOverlay() } bind ChartStateListener::class
}

private fun Module.registerOfModule() {
    // The same applies to ChartActionFactory, which is served by a new
    // InstrumentNewsOverviewFeatureImpl each time.
    factory { InstrumentNewsOverviewFeatureImpl() } bind ChartActionFactory::class
}

private fun Module.registerGgModules() {
    // GetNewsUseCase and GetNewsOverviewUseCase take the same three dependencies, and each use
    // case resolves its own copies.
    factory {
        GetNewsUseCase(
            instrumentNewsRepository = get(),
            hasProNewsEnabledUseCase = get(),
            newsItemMapper = get(),
        )
    }
    factory {
        GetNewsOverviewUseCase(
            instrumentNewsRepository = get(),
            hasProNewsEnabledUseCase = get(),
            newsItemMapper = get(),
        )
    }
    factory {
        HasProNewsEnabledUseCase(
            remoteConfigRepository = get(),
            userPurchaseSettings = get(),
            userState = get(),
        )
    }
}

private fun Module.registerCgModules() {
    factory { LoadNewsOverviewReducer(getNewsOverviewUseCase = get()) }
    factory { OpenNewsArticleReducer() }
    factory {
        OpenDeepLinkReducer(
            deepLinkFactory = get(),
        )
    }
    factory { ResetStateReducer() }

    factory<TorlaDexStore> {
        // Each store receives fresh reducer instances.
        val reducers = setOf(
            get<LoadNewsOverviewReducer>(),
            get<OpenNewsArticleReducer>(),
            get<OpenDeepLinkReducer>(),
            get<ResetStateReducer>(),
        )
        // setOf keeps insertion order, so the store sees the reducers in the listed order; a new
        // reducer needs its own factory above and an entry in this set.
        TorlaDexStore(reducers)
    }
}

private fun Module.registerViewModels() {
    factory {
        InstrumentNewsViewModel(
            instrumentId = get(),
            coroutineContextProvider = get(),
            newsPageInteractor = get(),
            proBannerVisibilityManager = get(),
            newsAnalytics = get(),
            uiStateManager = get(),
            errorMapper = get(),
            footerBannerManager = get()
        )
    }

    // The store comes from the TorlaDexStore factory, so each view model gets its own
    // store.
    factory {
        // Each named argument is resolved by type, so a missing definition for either type fails
        // when this view model is created.
        InstrumentNewsOverviewViewModel(
            actionProcessor = get(),
            coroutineContextProvider = get()
        )
    }
}
