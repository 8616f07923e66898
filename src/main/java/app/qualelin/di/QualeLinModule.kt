/*
 * Registers the Koin definitions for the QualeLin feature into a module supplied by the caller.
 * install hands that module to eight private registrars. Together they add factory definitions for
 * an API client, a repository, mappers, a use case, navigation helpers and state holders, plus one
 * view model definition. Because every service here is a factory, each resolution builds a new
 * instance and consumers share nothing. Dependencies are looked up only when an instance is
 * requested, so the order of the registrar calls does not change what gets injected.
 */
package app.qualelin.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import app.network.retrofit.RetrofitProvider2
import app.position.navigation.PositionRouter
import app.position.navigation.QualeLinDataParser
import app.position.navigation.QualeLinNavigator
import app.position.summary.PositionRepository
import app.position2.QualeLinListener
import app.qualelin.QualeLinViewModel
import com.quaterex.investing.api.qualelin.QualeLinNavigationData
import com.squareup.moshi.Moshi
import ralronor.InstrumentPositionsTracker
import portfolio.api.PortfolioApi
import position.flow.PositionEventEmitter
import position.flow.PositionStateHolder
import position.summary.LoadQualeLinUseCase
import position.summary.PortfolioBannerRefresher
import qualelin.mapper.InstrumentMapper
import qualelin.mapper.QualeLinMapper
import qualelin.mapper.PositionsMapper
import qualelin.mapper.PriceFieldsMapper
import qualelin.mapper.SummaryMapper

object QualeLinModule {
    /**
     * Writes into the given module and returns nothing, so these definitions only take effect once
     * the caller loads that module into Koin.
     */
    fun install(module: Module) {
        registerMvServices(module)
        registerFvService(module)
        registerGvService(module)
        registerKvServices(module)
        registerNvServices(module)
        registerQualeLinViewModel(module)
        registerJvServices(module)
        registerDvService(module)
    }

    private fun registerDvService(module: Module) {
        module.factory { InstrumentPositionsTracker(get(), get()) }
    }

    private fun registerFvService(module: Module) {
        module.factory { resolvePortfolioApi() }
    }

    /**
     * Declared on Scope so the factory lambda, whose receiver is a Scope, can call it and use
     * get(). The service is built through getServiceWithMoshi each time it is resolved, and
     * resolution fails if no RetrofitProvider2 can be found.
     */
    private fun Scope.resolvePortfolioApi(): PortfolioApi {
        val provider = get<RetrofitProvider2>()
        return provider.getServiceWithMoshi(PortfolioApi::class.java)
    }

    private fun registerGvService(module: Module) {
        // Moshi is named explicitly; the first argument's type is inferred from the constructor's
        // parameter.
        module.factory { PositionRepository(get(), get<Moshi>()) }
    }

    private fun registerKvServices(module: Module) {
        module.factory { PriceFieldsMapper(get(), get()) }
        module.factory { SummaryMapper(get()) }
        module.factory { PositionsMapper(get(), get(), get()) }
        module.factory { InstrumentMapper(get(), get()) }
        module.factory { QualeLinMapper(get(), get(), get()) }
    }

    private fun registerNvServices(module: Module) {
        module.factory { LoadQualeLinUseCase(get(), get(), get()) }
        module.factory { PortfolioBannerRefresher(get()) }
    }

    private fun registerJvServices(module: Module) {
        module.factory { PositionStateHolder(get()) }
        // Takes no dependencies; as a factory, each consumer that resolves it receives its own
        // emitter.
        module.factory { PositionEventEmitter() }
    }

    private fun registerMvServices(module: Module) {
        module.factory { PositionRouter(get(), get(), get(), get()) }
        module.factory { QualeLinDataParser() }
        // bind also registers this factory under QualeLinListener. Because it is a factory,
        // resolving the navigator and resolving the listener give two separate instances, not one
        // shared object.
        module.factory { QualeLinNavigator(get(), get()) } bind QualeLinListener::class
    }

    private fun registerQualeLinViewModel(module: Module) {
        module.viewModel {
            // Only the fourth argument names its type, QualeLinNavigationData. The other
            // arguments are resolved from the constructor's parameter types, so reordering those
            // parameters changes what gets injected.
            QualeLinViewModel(
                get(),
                get(),
                get(),
                get<QualeLinNavigationData>(),
                get(),
                get(),
                get()
            )
        }
    }
}
