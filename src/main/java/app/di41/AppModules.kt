/*
 * Registers the close-position screen's dependencies in one Koin module: the Retrofit-built
 * PortfolioApi, repository, use cases, mappers, reducers, their store, navigation helpers and the
 * view model. loadAppModules applies each private extension to the module it is given. Every
 * definition except the view model is a factory, so each injection builds a new instance.
 */
package app.di41

import app.network.retrofit.RetrofitProvider2
import app.position.close.ClosePositionViewModel
import app.position.mapper.ClosePositionRequestMapper
import app.position.mapper.PositionResponseMapper
import app.position.repository.PositionRepository
import data.portfolio.PortfolioApi
import portfolio.PortfolioAnalytics
import portfolio.row.PortfolioRowListener
import position.close.navigation.PositionCloseNavigator
import position.close.navigation.PositionNavigationDataParser
import position.close.reducer.ClosePositionReducer
import position.close.reducer.ClosePositionStore
import position.close.reducer.DateReducer
import position.close.reducer.DismissErrorReducer
import position.close.reducer.LoadScreenDataReducer
import position.close.reducer.PriceReducer
import position.close.reducer.StopLossChangedReducer
import position.close.reducer.TakeProfitChangedReducer
import position.usecase.ClosePositionUseCase
import position.usecase.LoadPositionUseCase
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

/**
 * factoryOf takes a constructor reference and fills each parameter with get(), so every parameter
 * type needs its own definition somewhere in the graph.
 */
private fun Module.bindRepository() {
    factoryOf(::PortfolioAnalytics)
}

private fun Module.bindSource() {
    // Declared as a factory, so getService runs again on every injection instead of being cached.
    // Its responses are Moshi classes, read with the Moshi converter.
    factory { get<RetrofitProvider2>().getServiceWithMoshi(PortfolioApi::class.java) }
}

private fun Module.bindAdapter() {
    factoryOf(::PositionRepository)
}

private fun Module.bindStorage() {
    factoryOf(::PositionNavigationDataParser)
    // The navigator can also be injected as PortfolioRowListener, but as a factory each request
    // for either type gets a separate instance.
    factoryOf(::PositionCloseNavigator) bind PortfolioRowListener::class
}

private fun Module.bindRepositories() {
    factoryOf(::LoadPositionUseCase)
    factoryOf(::ClosePositionUseCase)
}

private fun Module.bindPlanners() {
    factoryOf(::ClosePositionRequestMapper)
    factoryOf(::PositionResponseMapper)
}

private fun Module.bindDomain() {
    factoryOf(::LoadScreenDataReducer)
    factoryOf(::StopLossChangedReducer)
    factoryOf(::PriceReducer)
    factoryOf(::TakeProfitChangedReducer)
    factoryOf(::DateReducer)
    factoryOf(::ClosePositionReducer)
    factoryOf(::DismissErrorReducer)
    // The store receives every reducer registered above
    factory {
        // Each get here builds fresh reducers, so a store never shares reducer instances with
        // another store; setOf keeps the listed order for iteration, and a new reducer must be
        // both registered above and added here.
        ClosePositionStore(
            setOf(
                get(LoadScreenDataReducer::class),
                get(StopLossChangedReducer::class),
                get(PriceReducer::class),
                get(TakeProfitChangedReducer::class),
                get(DateReducer::class),
                get(ClosePositionReducer::class),
                get(DismissErrorReducer::class),
            )
        )
    }
}

private fun Module.bindViewModels() {
    // viewModelOf keeps the instance in the Android ViewModel store instead of creating one per
    // injection.
    viewModelOf(::ClosePositionViewModel)
}

/**
 * Koin resolves definitions only when they are requested, so the order of these calls does not
 * affect which dependencies can be found.
 */
fun loadAppModules(module: Module) {
    module.bindStorage()
    module.bindSource()
    module.bindRepositories()
    module.bindPlanners()
    module.bindViewModels()
    module.bindDomain()
    module.bindAdapter()
    module.bindRepository()
}
