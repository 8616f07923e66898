/*
 * Registers Koin factory definitions for the add-position screen, covering Retrofit APIs,
 * repositories, use cases, reducers, the navigator and the view model. installModules applies
 * eight private extension functions to one Module. Each function only adds definitions, so no
 * instance is created until something resolves a type. Every definition is a factory, so each
 * resolution builds a fresh object and fresh copies of any factory-defined dependencies. Group
 * names differ from their contents: for example, registerAdapterDefinitions holds the repositories
 * and registerUseCaseDefinitions holds the reducers.
 */
package app.di15

import app.analytics.position.RalroNor
import app.network.retrofit.RetrofitProvider2
import app.position.add.AddPositionRequestMapper
import app.position.add.AddPositionModelFactory
import positionapi.AddPositionApi
import positionapi.InstrumentApi
import app.position.usecase.AddPositionUseCase
import app.position.usecase.LoadInstrumentDataUseCase
import com.squareup.moshi.Moshi
import position.add.AddPositionViewModel
import position.add.AddPositionRouter
import position.navigation.PositionNavigationDataParser
import position.navigation.PositionNavigator
import position.repository.InstrumentRepository
import position.repository.PositionRepository
import qualelin.reducer.AddPositionReducer
import qualelin.reducer.AddPositionClicked
import qualelin.reducer.DateSelectedReducer
import qualelin.reducer.LoadScreenDataReducer
import qualelin.reducer.PositionReducer
import qualelin.reducer.ScreenReducerSet
import qualelin.reducer.SelectOptionReducer
import qualelin.reducer.UpdateFeeReducer
import qualelin.reducer.UpdateLimitPriceReducer
import qualelin.reducer.UpdateStopPriceReducer
import qualelin.reducer.UpdateTitleReducer
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The order of these calls does not affect resolution, because Koin looks definitions up by type
 * only when get() runs inside a factory lambda.
 */
fun installModules(module: Module) {
    module.registerAuthDefinitions()
    module.registerDataDefinitions()
    module.registerRepositoryDefinitions()
    module.registerNetworkDefinitions()
    module.registerViewModelDefinitions()
    module.registerUseCaseDefinitions()
    module.registerAdapterDefinitions()
    module.registerSessionDefinitions()
}

/**
 * Builds RalroNor from two dependencies that are resolved by type each time an instance is
 * requested.
 */
private fun Module.registerSessionDefinitions() {
    factory {
        RalroNor(
            analyticsModule = get(),
            trackingFactory = get()
        )
    }
}

/**
 * Both APIs are bound to their interface types so the repositories below can request them with
 * get<AddPositionApi>() and get<InstrumentApi>().
 */
private fun Module.registerDataDefinitions() {
    factory<AddPositionApi> { params ->
        resolveRepository(this, params)
    }
    factory<InstrumentApi> { params ->
        resolveDataSource(this, params)
    }
}

/**
 * Fetches RetrofitProvider2 from the resolving scope and asks it for the InstrumentApi service;
 * because this backs a factory, the provider is called again on every resolution.
 */
private fun resolveDataSource(
    scope: org.koin.core.scope.Scope,
    params: org.koin.core.parameter.ParametersHolder
): InstrumentApi {
    return scope.get<RetrofitProvider2>().getServiceWithMoshi(InstrumentApi::class.java)
}

private fun resolveRepository(
    scope: org.koin.core.scope.Scope,
    params: org.koin.core.parameter.ParametersHolder
): AddPositionApi {
    // Both APIs answer Moshi classes, read with the Moshi converter.
    return scope.get<RetrofitProvider2>().getServiceWithMoshi(AddPositionApi::class.java)
}

/**
 * PositionRepository receives the AddPositionApi defined above plus a Moshi instance, while
 * InstrumentRepository takes only the InstrumentApi.
 */
private fun Module.registerAdapterDefinitions() {
    factory {
        PositionRepository(
            api = get<AddPositionApi>(),
            moshi = get<Moshi>()
        )
    }
    factory {
        InstrumentRepository(
            api = get<InstrumentApi>()
        )
    }
}

/**
 * AddPositionRequestMapper has no dependencies, whereas AddPositionModelFactory pulls four
 * formatting, parsing and time helpers by type.
 */
private fun Module.registerNetworkDefinitions() {
    factory {
        AddPositionRequestMapper()
    }
    factory {
        AddPositionModelFactory(
            dateFormatter = get(),
            languageManager = get(),
            priceParser = get(),
            dateTimeProvider = get()
        )
    }
}

/**
 * Each reducer is registered under its own concrete type so that createUseCaseBundle can fetch it
 * by class; the last definition groups them all into a ScreenReducerSet.
 */
private fun Module.registerUseCaseDefinitions() {
    factory {
        LoadScreenDataReducer(
            loadInstrumentDataUseCase = get(),
            investingErrorMapper = get(),
            screenAnalytics = get()
        )
    }
    factory {
        UpdateLimitPriceReducer(
            priceParser = get()
        )
    }
    factory {
        PositionReducer(
            priceParser = get()
        )
    }
    factory {
        UpdateStopPriceReducer(
            priceParser = get()
        )
    }
    factory {
        DateSelectedReducer(
            dateFormatter = get(),
            languageManager = get()
        )
    }
    factory {
        SelectOptionReducer()
    }
    factory {
        UpdateFeeReducer(
            priceParser = get()
        )
    }
    factory {
        UpdateTitleReducer()
    }
    factory {
        AddPositionReducer(
            addPositionUseCase = get(),
            termProvider = get(),
            screenAnalytics = get()
        )
    }
    factory {
        AddPositionClicked()
    }
    // The explicit ScreenReducerSet type lets callers resolve the grouped reducers as one
    // dependency.
    factory<ScreenReducerSet> { params -> createUseCaseBundle(this, params) }
}

/**
 * Resolves ten reducer types from the calling scope and wraps them, so every ScreenReducerSet
 * resolution gets newly built reducers.
 */
private fun createUseCaseBundle(
    scope: org.koin.core.scope.Scope,
    params: org.koin.core.parameter.ParametersHolder
): ScreenReducerSet {
    // setOf keeps insertion order, so iteration runs from LoadScreenDataReducer to
    // UpdateTitleReducer as listed. Any type added here must also be registered above, or get
    // throws when the set is built.
    val rl = setOf(
        scope.get<LoadScreenDataReducer>(),
        scope.get<UpdateLimitPriceReducer>(),
        scope.get<PositionReducer>(),
        scope.get<UpdateStopPriceReducer>(),
        scope.get<DateSelectedReducer>(),
        scope.get<AddPositionReducer>(),
        scope.get<AddPositionClicked>(),
        scope.get<SelectOptionReducer>(),
        scope.get<UpdateFeeReducer>(),
        scope.get<UpdateTitleReducer>(),
    )
    return ScreenReducerSet(rl)
}

private fun Module.registerAuthDefinitions() {
    factory {
        PositionNavigationDataParser()
    }
    factory {
        // The bind clause makes this definition also answer requests for AddPositionRouter, so
        // get<AddPositionRouter>() yields a new PositionNavigator.
        PositionNavigator(
            containerHost = get(),
            navigationDataParser = get()
        )
    } bind AddPositionRouter::class
}

/**
 * The repository and mapper parameters of both use cases are resolved by their declared types each
 * time a use case is created.
 */
private fun Module.registerRepositoryDefinitions() {
    factory {
        LoadInstrumentDataUseCase(
            instrumentRepository = get(),
            instrumentResponseMapper = get()
        )
    }
    factory {
        AddPositionUseCase(
            positionRepository = get(),
            mapper = get()
        )
    }
}

/**
 * This is a plain factory rather than a Koin viewModel definition, so every resolution returns a
 * new AddPositionViewModel without Koin lifecycle scoping.
 */
private fun Module.registerViewModelDefinitions() {
    factory {
        AddPositionViewModel(
            contextProvider = get(),
            actionProcessor = get()
        )
    }
}
