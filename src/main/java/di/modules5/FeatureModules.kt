/*
 * Adds the WelleTec feature's Koin definitions to a module that the caller passes to registerAll.
 * Every definition is a factory, so each resolution builds a new instance. The API provider is
 * built from the RetrofitProvider2 qualified as "newApi", and the repository receives that
 * provider.
 */
package di.modules5

import app.factory.ListenerFactory
import app.network.retrofit.RetrofitProvider2
import app.welletec.WelleTecItemFactory
import app.welletec.data.WelleTecRepository
import app.tordeto.WelleTecApiProvider
import app.pricing.ui.ChangeFormatter
import app.pricing.ui.QuoteItemMapper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import people.also.watch.LoadWelleTecDataUseCase
import welletec.viewmodel.WelleTecViewModel

object FeatureModules {

    /**
     * Koin resolves dependencies when get is called rather than at registration, so the order of
     * these calls does not affect resolution.
     */
    fun registerAll(module: Module) {
        module.registerViewModel()
        module.registerCarouselInteractor()
        module.registerUseCase()
        module.registerRepository()
        module.registerServices()
        module.registerMapper()
    }

    private fun Module.registerServices() {
        factory {
            WelleTecRepository(get<WelleTecApiProvider>())
        }

        factory {
            createNewApiDataSource(this, it)
        }
    }

    /**
     * Looks up the RetrofitProvider2 registered under the name "newApi". If no definition with
     * that qualifier exists, resolution fails when a WelleTecApiProvider is requested.
     */
    private fun createNewApiDataSource(
        scope: Scope, params: ParametersHolder,
    ): WelleTecApiProvider {
        val retrofitProvider = scope.get<RetrofitProvider2>(named("newApi"))

        return WelleTecApiProvider(retrofitProvider)
    }

    private fun Module.registerRepository() {
        factory {
            ChangeFormatter(get())
        }
    }

    private fun Module.registerMapper() {
        // The bind makes this factory answer requests for ListenerFactory as well as for
        // WelleTecItemFactory.
        factory {
            WelleTecItemFactory()
        } bind ListenerFactory::class
    }

    private fun Module.registerUseCase() {
        factory { QuoteItemMapper(get()) }
    }

    private fun Module.registerCarouselInteractor() {
        factory {
            // Koin resolves each of the four get() calls by the type of the matching constructor
            // parameter.
            LoadWelleTecDataUseCase(
                get(), get(), get(), get()
            )
        }
    }

    private fun Module.registerViewModel() {
        factory {
            WelleTecViewModel(get(), get())
        }
    }
}
