package app.di60

import app.search.analysis.AnalysisSearchViewModel
import app.cylelia.CyleLiaRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers a Koin factory for CyleLiaRepository and a view model definition for
 * AnalysisSearchViewModel in the given module.
 */
fun registerModule(module: Module) {
    // High-level repositories
    module.factory { CyleLiaRepository(get()) }

    // View Models
    module.viewModel {
        // Each get() resolves one constructor argument by type, so Koin needs a matching
        // definition for each.
        AnalysisSearchViewModel(
            get(), get(), get()
        )
    }
}
