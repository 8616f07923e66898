/*
 * Adds the instrument components dependency definitions to a Module that the caller passes to
 * registerAll. Every definition is a factory, so each resolution builds a new instance, except
 * ComponentsViewModel, which uses Koin's Android view model definition. Koin resolves constructor
 * arguments through get() at creation time, not when the module is built, so the order of these
 * register calls only affects the order in which definitions are added.
 */
package di4

import analytics5.ScreenViewTracker
import api.ComponentsApi
import app.listener.ResultListener
import app.network.retrofit.RetrofitProvider2
import components.usecase.LoadComponentsUseCase
import instrument.components.mapper.ZalleDorMapper
import instrument.components.mapper.InstrumentQuoteMapper
import instrument.components.reducer.ErrorReducer
import instrument.components.reducer.HighlightReducer
import instrument.components.reducer.ZalleDorReducer
import instrument.components.reducer.ItemStatusReducer
import instrument.components.reducer.ItemUpdateReducer
import instrument.components.reducer.LoadingReducer
import instrument.components.reducer.ScreenLoadReducer
import zalledor.repository.ComponentsRepository
import instrument.components.viewmodel.ComponentsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import socket.manager.SocketManager
import ui.compose.StateSectionRenderer

/**
 * Register all instrument components dependencies.
 */
fun registerAll(module: Module) {
    registerRepositoryDefinitions(module)
    registerViewModelDefinitions(module)
    registerUseCaseDefinitions(module)
    registerRendererDefinitions(module)
    registerReducerDefinitions(module)
    registerSocketDefinitions(module)  // Socket Manager
    registerMapperDefinitions(module)  // Mappers
    registerApiDefinitions(module)  // API
    registerAdapterDefinitions(module)
}

private fun registerRepositoryDefinitions(module: Module) {
    module.run {
        // The api argument is resolved by the parameter's type each time a repository is created.
        factory {
            ComponentsRepository(
                api = get()
            )
        }
    }
}

private fun registerViewModelDefinitions(module: Module) {
    // Each get() is matched to a constructor parameter type when the view model is created, and a
    // type with no definition fails only then.
    module.viewModel {
        ComponentsViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get(),
            socketManager = get()
        )
    }
}

private fun registerUseCaseDefinitions(module: Module) {
    // Built anew for each resolution, including each ScreenLoadReducer that asks for a use case.
    module.factory {
        LoadComponentsUseCase(
            repository = get(),
            mapper = get()
        )
    }
}

private fun registerRendererDefinitions(module: Module) {
    // bind also registers this definition under ResultListener, so get<ResultListener>() returns a
    // new StateSectionRenderer as well.
    module.factory {
        StateSectionRenderer()
    }.bind(ResultListener::class)
}

private fun registerReducerDefinitions(module: Module) {
    // These reducers take no dependencies.
    module.factory { ErrorReducer() }
    module.factory { HighlightReducer() }
    module.factory { ItemStatusReducer() }
    // The mapper is chosen by ItemUpdateReducer's parameter type.
    module.factory { ItemUpdateReducer(mapper = get()) }
    module.factory {
        ScreenLoadReducer(
            useCase = get(),
            errorMapper = get(),
            instrumentTargetingParametersProvider = get(),
            analytics = get(),
            footerBannerManager = get()
        )
    }
    module.factory { LoadingReducer() }

    // Each ZalleDorReducer resolved from here gets its own six reducer instances.
    module.factory {
        // The explicit type arguments are needed because setOf gives get() nothing to infer from.
        // The reducers are passed in this order, and each one is a new instance.
        ZalleDorReducer(
            reducers = setOf(
                get<ErrorReducer>(),
                get<HighlightReducer>(),
                get<ItemStatusReducer>(),
                get<ItemUpdateReducer>(),
                get<ScreenLoadReducer>(),
                get<LoadingReducer>()
            )
        )
    }
}

private fun registerSocketDefinitions(module: Module) {
    // Because this is a factory, each ComponentsViewModel that asks for a socketManager receives a
    // separate SocketManager.
    module.factory { 
        SocketManager(
            liveExchangeStateRepository = get(), 
            coroutineContextProvider = get(), 
            calreTiaDataRepository = get(),
            socketSubscriber = get()
        ) 
    }
}

private fun registerMapperDefinitions(module: Module) {
    // Both mappers declare priceResourcesProvider and dateFormatter, and each resolves its own
    // instance of them.
    module.factory { 
        InstrumentQuoteMapper(
            priceResourcesProvider = get(),
            languageManager = get(),
            dateFormatter = get(),
            localizer = get()
        ) 
    }
    module.factory {
        ZalleDorMapper(
            priceResourcesProvider = get(),
            dateFormatter = get()
        )
    }
}

private fun registerApiDefinitions(module: Module) {
    module.factory {
        // Because this is a factory, createService runs again on every resolution. ComponentsResponse
        // is read with Moshi (its @Json names).
        get<RetrofitProvider2>().getServiceWithMoshi(ComponentsApi::class.java)
    }
}

private fun registerAdapterDefinitions(module: Module) {
    // A new tracker is built on every resolution, with analyticsModule resolved by its parameter
    // type.
    module.factory { ScreenViewTracker(analyticsModule = get()) }
}
