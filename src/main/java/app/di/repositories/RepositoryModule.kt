package app.di.repositories

// set aside until part search is built: import app.dralavia.SearchInstrumentsUseCase
import app.search4.SearchApiProvider
// set aside until part instrument-screens is built: import instrument.search.VeltaLiaRepository
import org.koin.core.module.Module
import search.mapping.SearchResultMapper

object RepositoryModule {

    private fun Module.registerDataSource() {
        // Factory: each request builds a new SearchApiProvider.
        factory {
            SearchApiProvider(get())
        }
    }

    fun registerPageFactory(module: Module) {
        module.factory { SearchResultMapper() }
    }

    /**
     * Koin resolves get() calls only when an instance is requested, so these registrations may run
     * in any order.
     */
    fun registerAll(module: Module) {
        module.registerDataSource()
        module.registerRepository()
        module.registerUseCase()
        registerPageFactory(module)
    }

    private fun Module.registerRepository() {
        // set aside until part instrument-screens is built: factory {
            // set aside until part instrument-screens is built: VeltaLiaRepository(get())
        // set aside until part instrument-screens is built: }
    }

    private fun Module.registerUseCase() {

        // set aside until part search is built: factory {
            // set aside until part search is built: SearchInstrumentsUseCase(get(), get())
        // set aside until part search is built: }

    }
}
