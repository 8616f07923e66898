/*
 * Registers the Koin definitions behind the watchlist idea screen: repositories, the ViewModel,
 * analytics, reducers and the store, use cases, mappers, idea navigation helpers and the two
 * Retrofit services. loadAllModules is the single entry point, and each private register function
 * adds one group to the receiving Module. Apart from the ViewModel, every definition is a factory,
 * so each injection builds a fresh instance.
 */
package app.di18

import app.analytics2.GalroZaAnalytics
import app.idlistener.IdListener
import app.network.retrofit.RetrofitProvider2
import app.watchlist.idea.IdeaBundleParser
import app.watchlist.idea.IdeaNavigator
import app.watchlist.idea.InternalRouter
import app.watchlist.mapping.BrineTiaMapper
import app.watchlist.mapping.WatchlistInstrumentMapper
import LB.AddToWatchlistReducer
import LB.CreateWatchlistReducer
import LB.DismissReducer
import LB.LoadingReducer
import LB.ScreenLoadReducer
import LB.ShowDetailReducer
import LB.UpdateWatchlistReducer
import LB.BrineTiaStore
import app.brinetia.repository.InstrumentsRepository
import app.brinetia.repository.BrineTiaRepository
import app.brinetia.api.BrineTiaApi
import app.brinetia.api.BrineTiaInstrumentsApi
import watchlist.idea.viewmodel.BrineTiaViewModel
import watchlist4.LoadInstrumentsUseCase
import watchlist4.LoadBrineTiaUseCase
import org.koin.core.module.Module
import app.mvi.Reducer
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation
import org.koin.core.module.dsl.factoryOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Koin resolves dependencies only when an instance is requested, so the order of these calls does
 * not affect resolution.
 */
fun Module.loadAllModules() {
    registerRepositoryDefinitions()
    registerViewModelDefinitions()
    registerAnalyticsDefinitions()
    registerReducerDefinitions()
    registerUseCaseDefinitions()
    registerMapperDefinitions()
    registerIdeaDefinitions()
    registerApiDefinitions()
}

private fun Module.registerRepositoryDefinitions() {
    // factoryOf fills each constructor parameter with get() from the same scope, so those
    // parameter types must also be registered.
    factoryOf(::BrineTiaRepository)
    factoryOf(::InstrumentsRepository)
}

private fun Module.registerViewModelDefinitions() {
    viewModelOf(::BrineTiaViewModel)
}

private fun Module.registerAnalyticsDefinitions() {
    factoryOf(::GalroZaAnalytics)
}

private fun Module.registerReducerDefinitions() {
    factoryOf(::UpdateWatchlistReducer)
    factoryOf(::ShowDetailReducer)
    factoryOf(::AddToWatchlistReducer)
    factoryOf(::CreateWatchlistReducer)
    factoryOf(::ScreenLoadReducer)
    factoryOf(::LoadingReducer)
    factoryOf(::DismissReducer)
    // Because both the store and the reducers are factories, every store gets its own new set of
    // reducer instances.
    factory { createBrineTiaStore() }
}

// The store receives every reducer registered above.
private fun Scope.createBrineTiaStore(): BrineTiaStore {
    // setOf infers only a common supertype of the seven reducers, so the cast gives the set the
    // element type the store constructor expects.
    return BrineTiaStore(
        setOf(
            get<UpdateWatchlistReducer>(),
            get<ShowDetailReducer>(),
            get<AddToWatchlistReducer>(),
            get<CreateWatchlistReducer>(),
            get<ScreenLoadReducer>(),
            get<LoadingReducer>(),
            get<DismissReducer>(),
        ) as Set<Reducer<WatchlistEvent, WatchlistLoadState, WatchlistEvent, WatchlistNavigation>>,
    )
}

private fun Module.registerUseCaseDefinitions() {
    factoryOf(::LoadBrineTiaUseCase)
    factoryOf(::LoadInstrumentsUseCase)
}

private fun Module.registerMapperDefinitions() {
    factoryOf(::BrineTiaMapper)
    factoryOf(::WatchlistInstrumentMapper)
}

private fun Module.registerIdeaDefinitions() {
    // With bind, a request for IdListener also returns a new IdeaNavigator.
    factoryOf(::IdeaNavigator) bind IdListener::class
    factoryOf(::IdeaBundleParser)
    factoryOf(::InternalRouter)
}

private fun Module.registerApiDefinitions() {
    factory { createProApi() }
    factory { createApi() }
}

private fun Scope.createProApi(): BrineTiaApi {
    // This uses the RetrofitProvider2 registered under the "proApi" qualifier, whereas createApi
    // uses the unqualified provider.
    return get<RetrofitProvider2>(qualifier = named("proApi")).getServiceWithMoshi(
        BrineTiaApi::class.java,
    )
}

private fun Scope.createApi(): BrineTiaInstrumentsApi {
    return get<RetrofitProvider2>().getServiceWithMoshi(
        BrineTiaInstrumentsApi::class.java,
    )
}
