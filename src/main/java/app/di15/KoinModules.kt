package app.di15

import app.analytics.position.RalroNor
import app.network.retrofit.RetrofitProvider2
import app.position.add.AddPositionRequestMapper
// set aside until part positions is built: import app.position.add.AddPositionModelFactory
import positionapi.AddPositionApi
import positionapi.InstrumentApi
import app.position.usecase.AddPositionUseCase
// set aside until part positions is built: import app.position.usecase.LoadInstrumentDataUseCase
import com.squareup.moshi.Moshi
import position.add.AddPositionViewModel
import position.add.AddPositionRouter
import position.navigation.PositionNavigationDataParser
import position.navigation.PositionNavigator
import position.repository.InstrumentRepository
import position.repository.PositionRepository
import qualelin.reducer.AddPositionReducer
// set aside until part positions is built: import qualelin.reducer.ClearErrorReducer
import qualelin.reducer.DateSelectedReducer
// set aside until part positions is built: import qualelin.reducer.LoadScreenDataReducer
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
 * Koin resolves definitions lazily at get() time, so the order of these calls does not change
 * which definition another one receives. Each call only adds definitions to the same module.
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

private fun Module.registerSessionDefinitions() {
    factory {
        RalroNor(
            analyticsModule = get(),
            trackingFactory = get()
        )
    }
}

private fun Module.registerDataDefinitions() {
    factory<AddPositionApi> { params ->
        resolveRepository(this, params)
    }
    factory<InstrumentApi> { params ->
        resolveDataSource(this, params)
    }
}

private fun resolveDataSource(
    scope: org.koin.core.scope.Scope,
    params: org.koin.core.parameter.ParametersHolder
): InstrumentApi {
    // RetrofitProvider2 has to be registered in a module of the same Koin application, or this
    // lookup fails at first use. getService runs again on every lookup because the definition is a
    // factory.
    return scope.get<RetrofitProvider2>().getServiceWithMoshi(InstrumentApi::class.java)
}

private fun resolveRepository(
    scope: org.koin.core.scope.Scope,
    params: org.koin.core.parameter.ParametersHolder
): AddPositionApi {
    // Both APIs answer Moshi classes, read with the Moshi converter.
    return scope.get<RetrofitProvider2>().getServiceWithMoshi(AddPositionApi::class.java)
}

private fun Module.registerAdapterDefinitions() {
    factory {
        // The API types are named explicitly here. The other bare get() calls take their type from
        // the constructor parameter.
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

private fun Module.registerNetworkDefinitions() {
    factory {
        AddPositionRequestMapper()
    }
    // set aside until part positions is built: factory {
        // set aside until part positions is built: AddPositionModelFactory(
            // set aside until part positions is built: dateFormatter = get(),
            // set aside until part positions is built: languageManager = get(),
            // set aside until part positions is built: priceParser = get(),
            // set aside until part positions is built: dateTimeProvider = get()
        // set aside until part positions is built: )
    // set aside until part positions is built: }
}

private fun Module.registerUseCaseDefinitions() {
    // set aside until part positions is built: factory {
        // set aside until part positions is built: LoadScreenDataReducer(
            // set aside until part positions is built: loadInstrumentDataUseCase = get(),
            // set aside until part positions is built: investingErrorMapper = get(),
            // set aside until part positions is built: screenAnalytics = get()
        // set aside until part positions is built: )
    // set aside until part positions is built: }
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
    // set aside until part positions is built: factory {
        // set aside until part positions is built: ClearErrorReducer()
    // set aside until part positions is built: }
    // This is a factory, so each ScreenReducerSet resolution builds new instances of all ten
    // reducers, and no reducer is shared between sets.
    // set aside until part positions is built: factory<ScreenReducerSet> { params -> createUseCaseBundle(this, params) }
}

// set aside until part positions is built: private fun createUseCaseBundle(
    // set aside until part positions is built: scope: org.koin.core.scope.Scope,
    // set aside until part positions is built: params: org.koin.core.parameter.ParametersHolder
// set aside until part positions is built: ): ScreenReducerSet {
    // set aside until part positions is built: // Every reducer listed here needs its own factory above. A missing one fails only when a
    // set aside until part positions is built: // ScreenReducerSet is first resolved, not when the module is installed.
    // set aside until part positions is built: val rl = listOf(
        // set aside until part positions is built: scope.get<LoadScreenDataReducer>(),
        // set aside until part positions is built: scope.get<UpdateLimitPriceReducer>(),
        // set aside until part positions is built: scope.get<PositionReducer>(),
        // set aside until part positions is built: scope.get<UpdateStopPriceReducer>(),
        // set aside until part positions is built: scope.get<DateSelectedReducer>(),
        // set aside until part positions is built: scope.get<AddPositionReducer>(),
        // set aside until part positions is built: scope.get<ClearErrorReducer>(),
        // set aside until part positions is built: scope.get<SelectOptionReducer>(),
        // set aside until part positions is built: scope.get<UpdateFeeReducer>(),
        // set aside until part positions is built: scope.get<UpdateTitleReducer>(),
    // set aside until part positions is built: )
    // set aside until part positions is built: return ScreenReducerSet(rl)
// set aside until part positions is built: }

private fun Module.registerAuthDefinitions() {
    factory {
        PositionNavigationDataParser()
    }
    // The bind lets this definition also answer requests for AddPositionRouter. Either lookup
    // yields a new PositionNavigator.
    factory {
        PositionNavigator(
            containerHost = get(),
            navigationDataParser = get()
        )
    } bind AddPositionRouter::class
}

private fun Module.registerRepositoryDefinitions() {
    // set aside until part positions is built: factory {
        // set aside until part positions is built: LoadInstrumentDataUseCase(
            // set aside until part positions is built: instrumentRepository = get(),
            // set aside until part positions is built: instrumentResponseMapper = get()
        // set aside until part positions is built: )
    // set aside until part positions is built: }
    factory {
        AddPositionUseCase(
            positionRepository = get(),
            mapper = get()
        )
    }
}

private fun Module.registerViewModelDefinitions() {
    // Each get() yields a new AddPositionViewModel with its own reducer set.
    factory {
        AddPositionViewModel(
            contextProvider = get(),
            actionProcessor = get()
        )
    }
}
