/*
 * Registers Koin factory definitions for the technical-data feature: the API client, repository,
 * use case, mappers, reducers, view models, sentiment renderer and tracker. Every definition is a
 * factory, so each get() builds a new instance and resolves that instance's own dependencies from
 * the graph by type. Koin runs these lambdas only when an instance is requested, so the order of
 * the register calls does not decide resolution.
 */
package app.di21

import app.instrument.analytics.InstrumentTechnicalTracker
import app.network.retrofit.RetrofitProvider2
import org.koin.core.module.Module
import org.koin.dsl.bind
import technical.TechnicalDataApi
import technical.mapper.DialogTimeFramesMapper
import technical.mapper.MainTimeFramesMapper
import technical.mapper.ResultStateMapper
import technical.mapper.SuccessStateMapper
import technical.mapper.TechnicalDataMapper
import app.technical3.reducer.ReducerSet
import app.technical3.reducer.ScreenLoadReducer
import app.technical3.reducer.SelectTimeFrameReducer
import app.technical3.reducer.SentimentHideReducer
import app.technical3.reducer.SentimentShowReducer
import app.technical3.reducer.TimeFramesReducer
import technical.data.TechnicalRepository
import technical.usecase.LoadTechnicalDataUseCase
import technical.viewmodel.TechnicalDataViewModel
import technical.viewmodel.TechnicalNewViewModel
import ui.sentiments.SentimentsRenderer
import renderer.Renderer

/**
 * Adds every definition below to the given module.
 */
fun registerAll(module: Module) {
    registerTechnicalDataApi(module)
    registerViewModels(module)
    registerLoadTechnicalDataUseCase(module)
    registerTechnicalRepository(module)
    registerRepositories(module)
    registerSentimentsRenderer(module)
    registerInstrumentTechnicalTracker(module)
    registerUseCases(module)
}

private fun registerUseCases(module: Module) {
    module.factory {
        // Only the use case is passed by name; the other three arguments are resolved by their
        // parameter types.
        ScreenLoadReducer(
            useCase = get(),
            get(),
            get(),
            get()
        )
    }

    module.factory {
        SelectTimeFrameReducer()
    }

    module.factory {
        SentimentShowReducer()
    }

    module.factory {
        SentimentHideReducer()
    }

    module.factory {
        TimeFramesReducer(
            mainTimeFramesMapper = get(),
            dialogTimeFramesMapper = get()
        )
    }
    module.factory {
        TimeFramesReducer(
            get(), get()
        )
    }
    // The type arguments are explicit because setOf gives get() no single expected type to infer.
    // Since the reducers are factories, each ReducerSet receives its own fresh instance of each of
    // the five.
    module.factory {
        ReducerSet(
            setOf(
                get<ScreenLoadReducer>(),
                get<SelectTimeFrameReducer>(),
                get<SentimentShowReducer>(),
                get<SentimentHideReducer>(),
                get<TimeFramesReducer>()
            )
        )
    }
}

private fun registerRepositories(module: Module) {
    module.factory {
        TechnicalDataMapper(get(), get())
    }
    module.factory {
        ResultStateMapper(get(), get())
    }
    module.factory {
        // All four arguments come from the graph by parameter type, so each type needs exactly one
        // matching definition.
        SuccessStateMapper(get(), get(), get(), get())
    }
    module.factory {
        MainTimeFramesMapper()
    }
    module.factory {
        DialogTimeFramesMapper()
    }
}

private fun registerViewModels(module: Module) {
    // Being a factory, each injection site gets a separate view model rather than a shared one.
    module.factory {
        TechnicalNewViewModel(
            actionProcessor = get(),
            coroutineContextProvider = get()
        )
    }
    module.factory {
        TechnicalDataViewModel(get(), get())
    }
}

private fun registerSentimentsRenderer(module: Module) {
    // Bound to Renderer as well, so get() works by either type and creates a new
    // renderer each time.
    module.factory {
        SentimentsRenderer()
    }.bind<Renderer>()
}

private fun registerInstrumentTechnicalTracker(module: Module) {
    // The tracker's single dependency is resolved by type.
    module.factory { InstrumentTechnicalTracker(get()) }
}

private fun registerLoadTechnicalDataUseCase(module: Module) {
      module.factory {
        LoadTechnicalDataUseCase(get(), get())
    }
}

private fun registerTechnicalRepository(module: Module) {
    module.factory {
        TechnicalRepository(get())
    }
}

private fun registerTechnicalDataApi(module: Module) {
    // The API client is built by the shared retrofit provider
    module.factory {
        // RetrofitProvider2 is looked up on every request, so it must be defined in some module
        // loaded alongside this one. Each request then asks it for a new TechnicalDataApi service.
        get<RetrofitProvider2>().getServiceWithMoshi(TechnicalDataApi::class.java)
    }
}
