/*
 * Registers the search feature's Koin definitions on a supplied module: an API provider, a
 * repository, a search use case and a result mapper. Each is a factory, so every request builds a
 * new instance, and get() resolves constructor arguments from the container.
 */
package app.di.repositories

import app.dralavia.SearchInstrumentsUseCase
import app.search4.SearchApiProvider
import instrument.search.VeltaLiaRepository
import org.koin.core.module.Module
import search.mapping.SearchResultMapper

object RepositoryModule {

    private fun Module.registerDataSource() {
        factory {
            SearchApiProvider(get())
        }
    }

    fun registerPageFactory(module: Module) {
        module.factory { SearchResultMapper() }
    }

    /**
     * Koin resolves definitions only when they are requested, so the order of these four
     * registrations does not matter.
     */
    fun registerAll(module: Module) {
        module.registerDataSource()
        module.registerRepository()
        module.registerUseCase()
        registerPageFactory(module)
    }

    private fun Module.registerRepository() {
        factory {
            VeltaLiaRepository(get())
        }
    }

    private fun Module.registerUseCase() {

        factory {
            SearchInstrumentsUseCase(get(), get())
        }

    }
}
