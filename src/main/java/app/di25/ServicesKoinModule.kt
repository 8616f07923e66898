package app.di25

// set aside until part instrument-screens is built: import app.fairvalue4.FairValueNavigator
import app.network.retrofit.RetrofitProvider2
// set aside until part fairvalue-financials is built: import fairvalue.network.FairValueApiFactory
// set aside until part fairvalue-financials is built: import fairvalue5.FairValueRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import valuation.mapping.ValuationMapper
// set aside until part fairvalue-financials is built: import valuation.mapping.ValuationResponseMapper

object ServicesKoinModule {

    @JvmStatic
    fun loadModule(module: Module) {
        // Koin resolves `get()` only when an instance is requested, so the order of these
        // registrations does not matter.
        registerCommentsServices(module)
        registerProApiService(module)
        registerNetworkServices(module)
        registerStartupServices(module)
    }

    private fun registerProApiService(module: Module) {
        // `factory` builds a new instance on every resolution.
        // set aside until part fairvalue-financials is built: module.factory {
            // set aside until part fairvalue-financials is built: // This uses the RetrofitProvider2 registered under the "proApi" qualifier, not the
            // set aside until part fairvalue-financials is built: // unqualified one.
            // set aside until part fairvalue-financials is built: FairValueApiFactory(get<RetrofitProvider2>(named("proApi")))
        // set aside until part fairvalue-financials is built: }
    }

    private fun registerNetworkServices(module: Module) {
        // set aside until part fairvalue-financials is built: module.factory {
            // set aside until part fairvalue-financials is built: ValuationResponseMapper(
                // set aside until part fairvalue-financials is built: commonMapper = get()
            // set aside until part fairvalue-financials is built: )
        // set aside until part fairvalue-financials is built: }

        module.factory {
            ValuationMapper()
        }
    }

    private fun registerCommentsServices(module: Module) {
        // set aside until part fairvalue-financials is built: module.factory<FairValueRepository> {
            // set aside until part fairvalue-financials is built: FairValueRepository(
                // set aside until part fairvalue-financials is built: apiProvider = get(),
                // set aside until part fairvalue-financials is built: responseMapper = get()
            // set aside until part fairvalue-financials is built: )
        // set aside until part fairvalue-financials is built: }
    }

    private fun registerStartupServices(module: Module) {
        // `bind` lets `get<app.callbacks5.FairValueNavigator>()` resolve through this same
        // factory.
        // set aside until part instrument-screens is built: module.factory { FairValueNavigator() } bind app.callbacks5.FairValueNavigator::class
    }
}
