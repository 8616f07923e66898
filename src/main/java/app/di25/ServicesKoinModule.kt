/*
 * Registers factory definitions for the fair value API factory, the valuation mappers, the fair
 * value repository and the navigator on a Koin module supplied by the caller. Because each entry
 * is a factory, every lookup builds a new instance. Its get() calls are resolved only at that
 * lookup, not when loadModule runs.
 */
package app.di25

import app.fairvalue4.FairValueNavigator
import app.network.retrofit.RetrofitProvider2
import fairvalue.network.FairValueApiFactory
import fairvalue5.FairValueRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import valuation.mapping.ValuationMapper
import valuation.mapping.ValuationResponseMapper

object ServicesKoinModule {

    @JvmStatic
    fun loadModule(module: Module) {
        registerCommentsServices(module)
        registerProApiService(module)
        registerNetworkServices(module)
        registerStartupServices(module)
    }

    private fun registerProApiService(module: Module) {
        module.factory {
            // This needs a RetrofitProvider2 registered under the "proApi" qualifier; without one,
            // resolving this factory fails.
            FairValueApiFactory(get<RetrofitProvider2>(named("proApi")))
        }
    }

    private fun registerNetworkServices(module: Module) {
        module.factory {
            ValuationResponseMapper(
                commonMapper = get()
            )
        }

        module.factory {
            ValuationMapper()
        }
    }

    private fun registerCommentsServices(module: Module) {
        module.factory<FairValueRepository> {
            FairValueRepository(
                apiProvider = get(),
                responseMapper = get()
            )
        }
    }

    private fun registerStartupServices(module: Module) {
        // bind also exposes the instance under app.callbacks5.FairValueNavigator, so requests for
        // that type get this class.
        module.factory { FairValueNavigator() } bind app.callbacks5.FairValueNavigator::class
    }
}
