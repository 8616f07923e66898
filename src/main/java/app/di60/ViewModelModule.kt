package app.di60

// set aside until part search is built: import app.search.analysis.AnalysisSearchViewModel
import app.cylelia.CyleLiaRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun registerModule(module: Module) {
    // High-level repositories
    module.factory { CyleLiaRepository(get()) }

    // View Models
    // set aside until part search is built: module.viewModel {
        // set aside until part search is built: // Koin resolves the three dependencies by their parameter types.
        // set aside until part search is built: AnalysisSearchViewModel(
            // set aside until part search is built: get(), get(), get()
        // set aside until part search is built: )
    // set aside until part search is built: }
}
