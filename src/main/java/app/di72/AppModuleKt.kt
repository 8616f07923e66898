/*
 * Registers the fair value feature's Koin definitions on a module supplied by the caller: the Pro
 * API service, the repository, use cases, mappers, view models, UI helpers, the navigator, and the
 * reducers combined into a TalveRiaReducer. Almost every definition is a factory, so each request
 * builds a new instance. Each factory resolves its constructor arguments by type at the moment of
 * that request. The definitions depend on each other only through these by-type get() lookups, not
 * through direct references.
 */
package app.di72

import app.callbacks5.SheetContentFactory
import app.callbacks5.StateListener
import app.fairvalue.mapping.AnalystTargetsMapper
import app.fairvalue.mapping.AverageIndicatorMapper
import app.fairvalue.mapping.FairValueSectionsMapper
import app.fairvalue.mapping.FairValueViewModelMapper
import app.fairvalue.mapping.MarketRangeMapper
import app.fairvalue.mapping.ProModelsMapper
import app.fairvalue.mapping.UncertaintyIndicatorMapper
import app.fairvalue.mapping.UpsideIndicatorMapper
import app.fairvalue.navigation.FairValueProNavigator
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.ui.compose2.ComposeContent
import fairvalue.analytics.FairValueAnalytics
import fairvalue6.FairValueApi
import fairvalue6.FairValueRepository
import fairvalue.reducer.DismissErrorReducer
import fairvalue.reducer.ForwardEffectReducer
import fairvalue.reducer.NavigateToFairValueReducer
import fairvalue.reducer.OverviewSectionLoadDataReducer
import fairvalue.reducer.WelbeVioEventReducer
import fairvalue.reducer.ScreenViewReducer
import fairvalue.reducer.SetLoadingReducer
import fairvalue.reducer.SetSelectedReducer
import fairvalue.ui.FairValueRangeCalculator
import fairvalue.ui.FinColorSource
import fairvalue.ui.FinColorSourceImpl
import fairvalue.ui.SymbolValueFormatter
import fairvalue.ui.ValueFormatter
import fairvalue2.GetInstrumentNameUseCase
import fairvalue2.LoadFairValueOverviewUseCase
import fairvalue3.FairValueOverviewCardViewModel
import fairvalue3.FairValueOverviewSectionViewModel
import feature.fairvalue.overview.OverviewSectionFeature
import talveria.reducer.TalveRiaReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Runs every register step on appModule in place. Koin resolves get() only when an instance is
 * requested, so the order of these calls does not decide which dependencies are found.
 */
fun loadModules(appModule: Module) = appModule.run {
    registerProApi()
    registerRepositories()
    registerUseCases()
    registerMappers()
    registerViewModels()
    registerDataModules()
    registerAdapters()
    registerDomainServices()
}

private fun Module.registerProApi() {
    factory {
        val qualifier = named("proApi")
        // The Retrofit provider is looked up under the proApi qualifier, so an unqualified
        // RetrofitProvider definition does not satisfy this lookup. Each resolution then asks that
        // provider for a FairValueApi service.
        get<RetrofitProvider>(qualifier).getService(FairValueApi::class.java)
    }
}

private fun Module.registerDataModules() {
    // bind also registers the definition under the interface type. A request for StateListener or
    // SheetContentFactory therefore yields a new ComposeContent or OverviewSectionFeature.
    factory { ComposeContent() }.bind(StateListener::class)
    factory { OverviewSectionFeature() }.bind(SheetContentFactory::class)
    factory { FairValueAnalytics(get(), get(), get()) }
    factory { FairValueRangeCalculator() }
    // Both helpers are bound to their interfaces, so consumers that ask for ValueFormatter or
    // FinColorSource get these implementations.
    factory { SymbolValueFormatter(get()) }.bind(ValueFormatter::class)
    factory { FinColorSourceImpl(get()) }.bind(FinColorSource::class)
}

private fun Module.registerRepositories() {
    factory { FairValueRepository(get()) }
}

private fun Module.registerMappers() {
    factory {
        // Named arguments keep this wiring independent of parameter order. Because the indicator
        // mappers are factories, every FairValueViewModelMapper gets its own fresh set of them.
        FairValueViewModelMapper(
            metadata = get(),
            upsideIndicatorMapper = get(),
            averageIndicatorMapper = get(),
            uncertaintyIndicatorMapper = get(),
            rangeMapper = get(),
            userState = get()
        )
    }
    factory {
        FairValueSectionsMapper(
            marketMapper = get(),
            analystMapper = get(),
            proModelsMapper = get(),
            rangeCalculator = get()
        )
    }
    factory {
        // Positional get() calls resolve by each constructor parameter's type, so adding a
        // parameter requires adding another get() here.
        UpsideIndicatorMapper(
            get(),
            get(),
            get()
        )
    }
    factory {
        AverageIndicatorMapper(
            get(),
            get(),
            get()
        )
    }
    factory {
        UncertaintyIndicatorMapper(
            get(),
            get()
        )
    }
    factory { MarketRangeMapper(get()) }
    factory { AnalystTargetsMapper(get()) }
    factory { ProModelsMapper(get()) }
}

private fun Module.registerUseCases() {
    // The use case takes its repository and mapper by type, so it picks up whatever definitions of
    // those types the module graph holds.
    factory {
        LoadFairValueOverviewUseCase(
            repository = get(),
            mapper = get()
        )
    }
    factory { GetInstrumentNameUseCase(provider = get()) }
}

private fun Module.registerViewModels() {
    // viewModel ties the instance to the Android ViewModel lifecycle instead of creating one per
    // request. instrumentId is resolved by type like the other arguments, so a value of that type
    // must be resolvable when the view model is first created.
    viewModel {
        FairValueOverviewCardViewModel(
            instrumentId = get(),
            coroutineContextProvider = get(),
            loadFairValueOverviewUseCase = get(),
            errorMapper = get(),
            userState = get(),
            localizer = get(),
            fairValueAnalytics = get()
        )
    }
    viewModel {
        FairValueOverviewSectionViewModel(
            actionProcessor = get(),
            coroutineContextProvider = get()
        )
    }
}

/**
 * Each reducer is its own factory so that TalveRiaReducer below can request it by concrete type.
 */
private fun Module.registerDomainServices() {
    factory {
        OverviewSectionLoadDataReducer(
            loadFairValueOverview = get(),
            userState = get(),
            errorMapper = get(),
            analytics = get()
        )
    }
    factory { ForwardEffectReducer() }
    factory { SetSelectedReducer() }
    factory { SetLoadingReducer() }
    factory { DismissErrorReducer() }
    factory { NavigateToFairValueReducer(get()) }
    factory { WelbeVioEventReducer(get()) }
    factory { ScreenViewReducer(get(), get()) }
    // Each TalveRiaReducer gets fresh reducer instances from the factories above, so no reducer
    // state is shared between brokers. The list keeps the order written here.
    factory {
        // Only the reducers listed in this set take part. A new reducer must be registered as a
        // factory above and also added here.
        TalveRiaReducer(
            reducers = setOf(
                get<OverviewSectionLoadDataReducer>(),
                get<ForwardEffectReducer>(),
                get<SetSelectedReducer>(),
                get<SetLoadingReducer>(),
                get<DismissErrorReducer>(),
                get<NavigateToFairValueReducer>(),
                get<WelbeVioEventReducer>(),
                get<ScreenViewReducer>()
            )
        )
    }
}

private fun Module.registerAdapters() {
    // The two routers and the activity provider are resolved by type, and every request builds a
    // new navigator.
    factory {
        FairValueProNavigator(
            proLandingRouter = get(),
            fairValueRouter = get(),
            activityProvider = get()
        )
    }
}
