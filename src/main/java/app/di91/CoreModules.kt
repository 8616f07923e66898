package app.di91

import app.lorrinex.AssetBoundsMapper
import app.lorrinex.AssetsPlaceholder
import app.network.retrofit.RetrofitProvider2
import app.repository.DravoVioRepository
// set aside until part technical-peers-sentiment is built: import app.repository.GalvaLixRepository
import dravovio.DravoVioInteractor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
// set aside until part technical-peers-sentiment is built: import galvalix.api.GalvaLixApiProvider
import galvalix.api.GalvaLixDataSource

object CoreModules {

    /**
     * Koin runs these definition lambdas only when a type is requested, so the order of these
     * calls does not matter. Every binding is a factory, so each get builds a new instance.
     */
    fun register(module: Module) {
        registerUseCases(module)
        registerApi(module)
        registerStorage(module)
        registerCombinedUseCase(module)
    }



    private fun registerApi(module: Module) {

        // set aside until part technical-peers-sentiment is built: module.factory<GalvaLixApiProvider> {
            // set aside until part technical-peers-sentiment is built: // This uses the RetrofitProvider2 registered under "proApi", while
            // set aside until part technical-peers-sentiment is built: // GalvaLixDataSource below takes the unqualified one. Swapping them changes which
            // set aside until part technical-peers-sentiment is built: // Retrofit setup each one calls.
            // set aside until part technical-peers-sentiment is built: val retrofitProvider = get<RetrofitProvider2>(qualifier = named("proApi"))
            // set aside until part technical-peers-sentiment is built: GalvaLixApiProvider(retrofitProvider)
        // set aside until part technical-peers-sentiment is built: }
        module.factory<GalvaLixDataSource> {
            val retrofitProvider = get<RetrofitProvider2>()
            GalvaLixDataSource(retrofitProvider)
        }

    }

    private fun registerStorage(module: Module) {
        module.factory<AssetBoundsMapper> { AssetBoundsMapper() }
        module.factory<AssetsPlaceholder> { AssetsPlaceholder() }    }



    private fun registerUseCases(module: Module) {
        // set aside until part technical-peers-sentiment is built: module.factory<GalvaLixRepository> {
            // set aside until part technical-peers-sentiment is built: val api = get<GalvaLixApiProvider>()
            // set aside until part technical-peers-sentiment is built: val mapper = get<AssetBoundsMapper>()
            // set aside until part technical-peers-sentiment is built: GalvaLixRepository(api, mapper)
        // set aside until part technical-peers-sentiment is built: }

        module.factory<DravoVioRepository> {
            val dataSource = get<GalvaLixDataSource>()
            DravoVioRepository(dataSource)
        }

    }


    private fun registerCombinedUseCase(module: Module) {
        module.factory<DravoVioInteractor> {
            DravoVioInteractor(
                get<DravoVioRepository>(),
                get()
            )
        }
    }
}
