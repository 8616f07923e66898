/*
 * Registers the position-details object graph into a Koin module that the caller supplies.
 * registerAll runs eight private extension helpers, and together they add factory definitions plus
 * one ViewModel definition. Factories build a fresh instance on every lookup, so consumers share
 * no object through these definitions. Constructor dependencies are resolved when something is
 * looked up, not when it is registered, so the order of the helper calls does not change what gets
 * injected.
 */
package app.positiondetails.di

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.positiondetails.PositionDetailsNavigationListener
import positiondetails.PositionRepository
import portfolio.analytics3.PortfolioAnalytics
import positiondetails.api.PositionDetailsApi
import positiondetails.mapper.ClosedPositionMapper
import positiondetails.mapper.EventMapper
import positiondetails.mapper.FieldsMapper
import positiondetails.mapper.InstrumentMapper
import positiondetails.mapper.MarketDataMapper
import positiondetails.mapper.OpenPositionMapper
import positiondetails.mapper.PositionMapper
import app.positiondetails.navigation.PositionActionsRouter
import app.positiondetails.navigation.PositionDetailsArgsMapper
import app.positiondetails.navigation.PositionDetailsNavigator
import app.positiondetails3.SocketManager
import app.positiondetails3.PositionDetailsEvents
import app.positiondetails3.PositionDetailsStateHolder
import positiondetails.usecase.DeletePositionUseCase
import positiondetails.usecase.LoadOpenPositionUseCase
import positiondetails.usecase.LoadPositionDetailsUseCase
import positiondetails.usecase.PositionFooterBanner
import positiondetails.viewmodel.PositionDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

/**
 * Only adds definitions to the module; nothing is constructed until a consumer resolves one of
 * these types.
 */
public fun registerAll(module: Module) {
    module.registerDataSourceDefinitions()
    module.registerViewModelDefinitions()
    module.registerDetailsDefinitions()
    module.registerUseCaseDefinitions()
    module.registerMapperDefinitions()
    module.registerRateDefinitions()
    module.registerRepositoryDefinitions()
    module.registerAdapterDefinitions()
}

private fun Module.registerAdapterDefinitions() {
    // factoryOf calls the PortfolioAnalytics constructor and fills every parameter with get(), so
    // each parameter type needs a definition of its own.
    factoryOf(::PortfolioAnalytics)
}

private fun Module.registerRateDefinitions() {
    factory {
        // Each resolution asks RetrofitProvider for the PositionDetailsApi service, with no
        // caching here. Its responses are Moshi classes, read with the Moshi converter.
        get<RetrofitProvider>().getServiceWithMoshi(PositionDetailsApi::class.java)
    }
}

private fun Module.registerRepositoryDefinitions() {
    // Each injection gets a new state holder, events object and socket manager, so two consumers
    // never share state through these definitions.
    factoryOf(::PositionDetailsStateHolder)
    factoryOf<PositionDetailsEvents>(::PositionDetailsEvents)
    factoryOf(::SocketManager)
}

private fun Module.registerUseCaseDefinitions() {
    // The seven mappers are constructor-built factories, and any mapper parameters are resolved by
    // type on each lookup.
    factoryOf(::MarketDataMapper)
    factoryOf(::PositionMapper)
    factoryOf(::InstrumentMapper)
    factoryOf(::OpenPositionMapper)
    factoryOf(::FieldsMapper)
    factoryOf(::ClosedPositionMapper)
    factoryOf(::EventMapper)
}

private fun Module.registerMapperDefinitions() {
    // Only the repository is registered here, and its constructor arguments are resolved by type.
    factoryOf(::PositionRepository)
}

private fun Module.registerDataSourceDefinitions() {
    factoryOf(::PositionActionsRouter)
    factoryOf<PositionDetailsArgsMapper>(::PositionDetailsArgsMapper)
    // bind also exposes the navigator as PositionDetailsNavigationListener, but because it is a
    // factory, resolving both types yields two separate instances.
    factoryOf(::PositionDetailsNavigator) bind PositionDetailsNavigationListener::class
}

private fun Module.registerDetailsDefinitions() {
    factoryOf(::DeletePositionUseCase)
    factoryOf(::LoadOpenPositionUseCase)
    factoryOf(::LoadPositionDetailsUseCase)
    factoryOf(::PositionFooterBanner)
}

private fun Module.registerViewModelDefinitions() {
    // viewModel ties the instance to the requesting ViewModelStoreOwner, so it survives
    // configuration changes rather than being rebuilt on each lookup like the factories.
    viewModel {
        // Each get() resolves by the parameter's declared type when the ViewModel is first
        // created, so a type with no loaded definition throws at that moment rather than when the
        // module is registered.
        PositionDetailsViewModel(
            loadPositionDetailsUseCase = get(),
            refreshFooterBannerUseCase = get(),
            coroutineContextProvider = get(),
            loadOpenPositionUseCase = get(),
            navigationData = get(),
            deletePositionUseCase = get(),
            analytics = get(),
            actionManager = get(),
            socketManager = get(),
            stateManager = get()
        )
    }
}
