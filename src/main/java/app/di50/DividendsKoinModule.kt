/*
 * Adds Koin factory definitions to a module supplied by the caller: the title item factory, a
 * PrepareTextReducer, a CompositeReducer that wraps it, and the overview title view model. Each is
 * a factory, so every lookup builds a new instance.
 */
package app.di50

import app.instrument.overview.InstrumentOverviewTitleViewModel
import app.instrument.overviewtitle.TitleItemFactory
import app.screen.binding.ContentBinderFactory
import instrument.title.reducer.CompositeReducer
import instrument.title.reducer.PrepareTextReducer
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun install(module: Module) {
    registerTabs(module)
    registerViewModel(module)
    registerPresenters(module)
}

private fun registerTabs(module: Module) = with(module) {
    // bind also makes this definition resolvable as ContentBinderFactory, in addition to
    // TitleItemFactory.
    factory { TitleItemFactory() } bind ContentBinderFactory::class
}

private fun registerPresenters(module: Module) = with(module) {
    factory {
        PrepareTextReducer(
            sharedMetaDataHelper = get(),
            instrumentDataProvider = get()
        )
    }
    factory { params -> createSummaryState(params) }
}

private fun Scope.createSummaryState(params: ParametersHolder): CompositeReducer {
    // The composite holds a single reducer, which is looked up from the same scope when the
    // factory runs.
    return CompositeReducer(setOf(get<PrepareTextReducer>()))
}

private fun registerViewModel(module: Module) = with(module) {
    factory { InstrumentOverviewTitleViewModel(actionProcessor = get(), coroutineContextProvider = get()) }
}
