package app.di72

import app.callbacks5.SheetContentFactory
import app.callbacks5.StateListener
// set aside until part fairvalue-financials is built: import app.fairvalue.mapping.AnalystTargetsMapper
// set aside until part fairvalue-financials is built: import app.fairvalue.mapping.AverageIndicatorMapper
// set aside until part fairvalue-financials is built: import app.fairvalue.mapping.FairValueSectionsMapper
// set aside until part fairvalue-financials is built: import app.fairvalue.mapping.FairValueViewModelMapper
// set aside until part fairvalue-financials is built: import app.fairvalue.mapping.MarketRangeMapper
// set aside until part fairvalue-financials is built: import app.fairvalue.mapping.ProModelsMapper
import app.fairvalue.mapping.UncertaintyIndicatorMapper
import app.fairvalue.mapping.UpsideIndicatorMapper
// set aside until part fairvalue-financials is built: import app.fairvalue.navigation.FairValueProNavigator
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
// set aside until part design-system-app is built: import app.ui.compose2.ComposeContent
import fairvalue.analytics.FairValueAnalytics
import fairvalue6.FairValueApi
import fairvalue6.FairValueRepository
import fairvalue.reducer.DismissErrorReducer
import fairvalue.reducer.ForwardEffectReducer
import fairvalue.reducer.NavigateToFairValueReducer
// set aside until part fairvalue-financials is built: import fairvalue.reducer.OverviewSectionLoadDataReducer
import fairvalue.reducer.WelbeVioEventReducer
import fairvalue.reducer.ScreenViewReducer
import fairvalue.reducer.SetLoadingReducer
import fairvalue.reducer.SetSelectedReducer
import fairvalue.ui.FairValueRangeCalculator
import fairvalue.ui.FinColorSource
// set aside until part fairvalue-financials is built: import fairvalue.ui.FinColorSourceImpl
import fairvalue.ui.SymbolValueFormatter
import fairvalue.ui.ValueFormatter
import fairvalue2.GetInstrumentNameUseCase
// set aside until part fairvalue-financials is built: import fairvalue2.LoadFairValueOverviewUseCase
// set aside until part fairvalue-financials is built: import fairvalue3.FairValueOverviewCardViewModel
import fairvalue3.FairValueOverviewSectionViewModel
// set aside until part instrument-screens is built: import feature.fairvalue.overview.OverviewSectionFeature
import talveria.reducer.TalveRiaReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Each definition's lambda runs only when its type is first requested, so these calls can come in
 * any order as long as every needed type is registered somewhere.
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
    // Being a factory, every injection asks the provider for a new FairValueApi service.
    factory {
        val qualifier = named("proApi")
        // Looks up only the RetrofitProvider registered under the "proApi" qualifier. An
        // unqualified provider does not match, and resolution fails if this one is absent.
        get<RetrofitProvider>(qualifier).getService(FairValueApi::class.java)
    }
}

private fun Module.registerDataModules() {
    // bind also makes each definition here resolvable by the interface type, so consumers can ask
    // for StateListener or ValueFormatter instead of the concrete class.
    // set aside until part design-system-app is built: factory { ComposeContent() }.bind(StateListener::class)
    // set aside until part instrument-screens is built: factory { OverviewSectionFeature() }.bind(SheetContentFactory::class)
    factory { FairValueAnalytics(get(), get(), get()) }
    factory { FairValueRangeCalculator() }
    factory { SymbolValueFormatter(get()) }.bind(ValueFormatter::class)
    // set aside until part fairvalue-financials is built: factory { FinColorSourceImpl(get()) }.bind(FinColorSource::class)
}

private fun Module.registerRepositories() {
    factory { FairValueRepository(get()) }
}

private fun Module.registerMappers() {
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: FairValueViewModelMapper(
            // set aside until part fairvalue-financials is built: metadata = get(),
            // set aside until part fairvalue-financials is built: upsideIndicatorMapper = get(),
            // set aside until part fairvalue-financials is built: averageIndicatorMapper = get(),
            // set aside until part fairvalue-financials is built: uncertaintyIndicatorMapper = get(),
            // set aside until part fairvalue-financials is built: rangeMapper = get(),
            // set aside until part fairvalue-financials is built: userState = get()
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: FairValueSectionsMapper(
            // set aside until part fairvalue-financials is built: marketMapper = get(),
            // set aside until part fairvalue-financials is built: analystMapper = get(),
            // set aside until part fairvalue-financials is built: proModelsMapper = get(),
            // set aside until part fairvalue-financials is built: rangeCalculator = get()
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
    factory {
        // Positional get() calls are resolved by the constructor's parameter types, so each of
        // those types must be registered.
        UpsideIndicatorMapper(
            get(),
            get(),
            get()
        )
    }
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: AverageIndicatorMapper(
            // set aside until part fairvalue-financials is built: get(),
            // set aside until part fairvalue-financials is built: get(),
            // set aside until part fairvalue-financials is built: get()
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
    factory {
        UncertaintyIndicatorMapper(
            get(),
            get()
        )
    }
    // set aside until part fairvalue-financials is built: factory { MarketRangeMapper(get()) }
    // set aside until part fairvalue-financials is built: factory { AnalystTargetsMapper(get()) }
    // set aside until part fairvalue-financials is built: factory { ProModelsMapper(get()) }
}

private fun Module.registerUseCases() {
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: LoadFairValueOverviewUseCase(
            // set aside until part fairvalue-financials is built: repository = get(),
            // set aside until part fairvalue-financials is built: mapper = get()
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
    factory { GetInstrumentNameUseCase(provider = get()) }
}

private fun Module.registerViewModels() {
    // Koin keeps this instance for the owning ViewModelStoreOwner instead of making a new one on
    // each request, unlike the factories.
    // set aside until part fairvalue-financials is built: viewModel {
        // set aside until part fairvalue-financials is built: FairValueOverviewCardViewModel(
            // set aside until part fairvalue-financials is built: instrumentId = get(),
            // set aside until part fairvalue-financials is built: coroutineContextProvider = get(),
            // set aside until part fairvalue-financials is built: loadFairValueOverviewUseCase = get(),
            // set aside until part fairvalue-financials is built: errorMapper = get(),
            // set aside until part fairvalue-financials is built: userState = get(),
            // set aside until part fairvalue-financials is built: localizer = get(),
            // set aside until part fairvalue-financials is built: fairValueAnalytics = get()
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
    viewModel {
        FairValueOverviewSectionViewModel(
            actionProcessor = get(),
            coroutineContextProvider = get()
        )
    }
}

private fun Module.registerDomainServices() {
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: OverviewSectionLoadDataReducer(
            // set aside until part fairvalue-financials is built: loadFairValueOverview = get(),
            // set aside until part fairvalue-financials is built: userState = get(),
            // set aside until part fairvalue-financials is built: errorMapper = get(),
            // set aside until part fairvalue-financials is built: analytics = get()
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
    factory { ForwardEffectReducer() }
    factory { SetSelectedReducer() }
    factory { SetLoadingReducer() }
    factory { DismissErrorReducer() }
    factory { NavigateToFairValueReducer(get()) }
    factory { WelbeVioEventReducer(get()) }
    factory { ScreenViewReducer(get(), get()) }
    // Each TalveRiaReducer gets fresh reducer instances from the factories above, so no reducer
    // state is shared between brokers. The list keeps the order written here.
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: TalveRiaReducer(
            // set aside until part fairvalue-financials is built: reducers = listOf(
                // set aside until part fairvalue-financials is built: get<OverviewSectionLoadDataReducer>(),
                // set aside until part fairvalue-financials is built: get<ForwardEffectReducer>(),
                // set aside until part fairvalue-financials is built: get<SetSelectedReducer>(),
                // set aside until part fairvalue-financials is built: get<SetLoadingReducer>(),
                // set aside until part fairvalue-financials is built: get<DismissErrorReducer>(),
                // set aside until part fairvalue-financials is built: get<NavigateToFairValueReducer>(),
                // set aside until part fairvalue-financials is built: get<WelbeVioEventReducer>(),
                // set aside until part fairvalue-financials is built: get<ScreenViewReducer>()
            // set aside until part fairvalue-financials is built: )
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
}

private fun Module.registerAdapters() {
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: FairValueProNavigator(
            // set aside until part fairvalue-financials is built: proLandingRouter = get(),
            // set aside until part fairvalue-financials is built: fairValueRouter = get(),
            // set aside until part fairvalue-financials is built: activityProvider = get()
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
}
