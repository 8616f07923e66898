package app.di43

// set aside until part instrument-app is built: import app.overview.technical.TechnicalBlockViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun analysisViewModelModule(module: Module) {
    // Koin creates a separate TechnicalBlockViewModel for each view-model owner.
    // set aside until part instrument-app is built: module.viewModel {
        // set aside until part instrument-app is built: TechnicalBlockViewModel()
    // set aside until part instrument-app is built: }
}
