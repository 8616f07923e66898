/*
 * Registers Koin factory definitions for the GalvaLix and DravoVio data chain, so each get builds
 * a fresh instance and nothing is shared between consumers. The chain is built from
 * RetrofitProvider2, which must be resolvable both unqualified and under "proApi" when these
 * definitions are first requested.
 */
package app.di91

import app.lorrinex.AssetBoundsMapper
import app.lorrinex.AssetsPlaceholder
import app.network.retrofit.RetrofitProvider2
import app.repository.DravoVioRepository
import app.repository.GalvaLixRepository
import dravovio.DravoVioInteractor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import galvalix.api.GalvaLixApiProvider
import galvalix.api.GalvaLixDataSource

object CoreModules {

    /**
     * Call order does not matter, because Koin resolves each definition lazily when it is
     * requested, not when it is registered.
     */
    fun register(module: Module) {
        registerUseCases(module)
        registerApi(module)
        registerStorage(module)
        registerCombinedUseCase(module)
    }



    private fun registerApi(module: Module) {

        module.factory<GalvaLixApiProvider> {
            // This uses the RetrofitProvider2 registered under "proApi", while
            // GalvaLixDataSource below takes the unqualified one. Swapping them changes which
            // Retrofit setup each one calls.
            val retrofitProvider = get<RetrofitProvider2>(qualifier = named("proApi"))
            GalvaLixApiProvider(retrofitProvider)
        }
        module.factory<GalvaLixDataSource> {
            val retrofitProvider = get<RetrofitProvider2>()
            GalvaLixDataSource(retrofitProvider)
        }

    }

    private fun registerStorage(module: Module) {
        // As factories, every repository gets its own mapper and placeholder, so no state carries
        // over between them.
        module.factory<AssetBoundsMapper> { AssetBoundsMapper() }
        module.factory<AssetsPlaceholder> { AssetsPlaceholder() }    }



    private fun registerUseCases(module: Module) {
        // This repository reaches the network through the "proApi" Retrofit setup, via
        // GalvaLixApiProvider.
        module.factory<GalvaLixRepository> {
            val api = get<GalvaLixApiProvider>()
            val mapper = get<AssetBoundsMapper>()
            GalvaLixRepository(api, mapper)
        }

        // This repository reaches the network through the unqualified Retrofit setup, via
        // GalvaLixDataSource.
        module.factory<DravoVioRepository> {
            val dataSource = get<GalvaLixDataSource>()
            DravoVioRepository(dataSource)
        }

    }


    private fun registerCombinedUseCase(module: Module) {
        module.factory<DravoVioInteractor> {
            // The second argument's type is inferred from DravoVioInteractor's constructor, and
            // Koin looks up the definition registered for that type.
            DravoVioInteractor(
                get<DravoVioRepository>(),
                get()
            )
        }
    }
}
