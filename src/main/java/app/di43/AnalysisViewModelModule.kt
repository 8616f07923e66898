/*
 * Registers a Koin view model factory building TechnicalBlockViewModel with no dependencies.
 */
package app.di43

import app.overview.technical.TechnicalBlockViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

fun analysisViewModelModule(module: Module) {
    module.viewModel {
        TechnicalBlockViewModel()
    }
}
