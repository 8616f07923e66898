/*
 * Registers the siblings feature's Koin definitions, plus the instrument API and repository and
 * the option picker, into one module the caller supplies. registerModules fans out to private
 * helpers, and each adds one group of definitions. Every bean except the view model is a factory,
 * so each injection builds a new instance. Koin runs definition lambdas only when a bean is
 * requested, so the helpers may run in any order.
 */
package app.di52

import app.network.retrofit.RetrofitProvider2
import app.siblings.LoadSiblingsUseCase
import identifiers.IdentifierDataSource
import instrument.repository2.InstrumentRepository
import instrument.repository2.SiblingsRepository
import instrument.siblings.InstrumentApi
import instrument.siblings.SiblingsApi
import melsalio.reducer.LoadSiblingsReducer
import melsalio.reducer.NoOpSiblingsReducer
import melsalio.reducer.ReloadSiblingsReducer
import melsalio.reducer.SiblingEffectReducer
import melsalio.reducer.SiblingsStore
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import sibling.viewmodel.SiblingDialogViewModel
import siblings.mapper.SiblingsMapper
import ui.picker.OptionPicker

/**
 * Helpers may run in any order because no dependency is resolved while registering.
 */
fun registerModules(module: Module) {
    registerRepositories(module)
    registerViewModels(module)
    registerDataSources(module)
    registerUseCases(module)
    registerReducers(module)
    registerMappers(module)
    registerCoreBeans(module)
}

private fun registerCoreBeans(module: Module) {

    module.apply {

        // RetrofitProvider2 must be resolvable from the Koin graph, or this lookup fails when the
        // API is requested.
        factory<SiblingsApi> { get<RetrofitProvider2>().getServiceWithMoshi(SiblingsApi::class.java) }

        factory<InstrumentApi> { get<RetrofitProvider2>().getServiceWithMoshi(InstrumentApi::class.java) }

    }
}

private fun registerDataSources(module: Module) {

    module.apply {

        // bind also exposes this definition as IdentifierDataSource, so consumers asking for that
        // type receive an OptionPicker.
        factoryOf(::OptionPicker) bind IdentifierDataSource::class
    }
}

private fun registerMappers(module: Module) {

    module.apply {

        factoryOf(::SiblingsMapper)

    }
}

private fun registerReducers(module: Module) {
    module.apply {
        factoryOf(::NoOpSiblingsReducer)
        factoryOf(::SiblingEffectReducer)
        factoryOf(::ReloadSiblingsReducer)
        factoryOf(::LoadSiblingsReducer)
        // The store is built by hand because its constructor takes a Set of reducers, and no Set
        // definition exists for factoryOf to resolve. Each store gets fresh reducer instances.
        factory {
            createSiblingsStore(
                get<NoOpSiblingsReducer>(),
                get<SiblingEffectReducer>(),
                get<ReloadSiblingsReducer>(),
                get<LoadSiblingsReducer>()
            )
        }
    }
}

private fun createSiblingsStore(
    reduceNoOp: NoOpSiblingsReducer,
    reduceEffect: SiblingEffectReducer,
    reducerReload: ReloadSiblingsReducer,
    reducerLoad: LoadSiblingsReducer
): SiblingsStore {
    // setOf keeps insertion order. Reducers that are equal by equals would collapse into one
    // entry.
    return SiblingsStore(
        reducers = setOf(
            reduceNoOp,
            reduceEffect,
            reducerReload,
            reducerLoad
        ),
    )
}


private fun registerRepositories(module: Module) {
    module.apply {

        factoryOf(::InstrumentRepository)

        factoryOf(::SiblingsRepository)


    }
}

private fun registerUseCases(module: Module) {
    module.apply {

        factoryOf(::LoadSiblingsUseCase)


    }
}


private fun registerViewModels(module: Module) {

    module.apply {

        // viewModelOf scopes the instance to the Android ViewModel lifecycle instead of building
        // one per injection.
        viewModelOf(::SiblingDialogViewModel)


    }
}
