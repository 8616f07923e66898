package app.koin

import tracking.AnalyticsTracker
// set aside until part ? is built: import appmodules.installAppModules
// set aside until part ? is built: import auth.installAuthModules
import app.search.analytics.SearchTabKeyMapper
// set aside until part ? is built: import modules.installModules
import app.navigation6.FragmentNavigator
import app.navigation6.NavigationDataParser
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import search.pager.PagerViewModel
import reducer3.AnalysisReducer
import reducer3.HintClickReducer
import reducer3.HintSelectReducer
import reducer3.ResetReducer
import reducer3.UseCaseReducer
// set aside until part ? is built: import reporting.AppVersionReporter
import app.saved.di.SavedItemsDiModule.install as installSavedDefinitions
import app.saveditems.di.registerAll as registerSavedItems
import app.search6.SearchTypeListener
import usecase.SearchUseCase

/** Registers the dependent modules first, then this feature's own definitions. */
fun registerAll(module: Module) {
    // Every get() resolves only when an instance is requested, so calling order here matters only
    // where two calls declare the same type.
    installSavedDefinitions(module)
    // set aside until part ? is built: installAppModules(module)
    // set aside until part ? is built: installModules(module)
    // set aside until part ? is built: installAuthModules(module)
    registerSavedItems(module)
    module.registerPagerViewModel()
    module.registerAnalyticsTracker()
    module.registerSearchUseCase()
    module.registerReducers()
    module.registerAppVersionReporter()
    module.registerSearchTabKeyMapper()
    module.registerNavigation()
}

private fun Module.registerAnalyticsTracker() {
    factory { AnalyticsTracker(get(), get()) }
}

private fun Module.registerAppVersionReporter() {
    // set aside until part ? is built: factory { AppVersionReporter(get(), get()) }
}

private fun Module.registerSearchTabKeyMapper() {
    factory { SearchTabKeyMapper(get()) }
}

private fun Module.registerReducers() {
    // Factories build fresh reducers on every request, so each AnalysisReducer holds its own
    // copies.
    factory { HintClickReducer() }
    factory { UseCaseReducer(get()) }
    factory { HintSelectReducer(get(), get()) }
    factory { ResetReducer() }
    // Combines the single reducers above, in this order
    factory { params ->
        AnalysisReducer(
            setOf(
                get<HintClickReducer>(),
                get<UseCaseReducer>(),
                get<HintSelectReducer>(),
                get<ResetReducer>(),
            ) as Set<app.mvi.Reducer<app.search.state.SearchAction, app.search.state.PagerState, app.search.state.SearchAction, app.search.state.NavigationAction>>
        )
    }
}

private fun Module.registerNavigation() {
    // Looking up SearchTypeListener yields a FragmentNavigator too, but as a factory each lookup
    // builds a separate instance that is never shared.
    factory { FragmentNavigator(get(), get()) }.bind<SearchTypeListener>()
    factory { NavigationDataParser() }
}

private fun Module.registerSearchUseCase() {
    factory { SearchUseCase(get(), get()) }
}

private fun Module.registerPagerViewModel() {
    // A viewModel definition keeps one PagerViewModel per ViewModelStoreOwner across configuration
    // changes, unlike the factories here.
    viewModel { PagerViewModel(get(), get()) }
}
