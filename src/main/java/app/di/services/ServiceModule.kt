/*
 * Adds a Koin ViewModel definition that builds a new TeltaRoViewModel with no dependencies.
 */
package app.di.services

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import teltaro.viewmodel.TeltaRoViewModel

object ServiceModule {
    @JvmStatic
    fun registerServiceHelper(module: Module) {
        module.viewModel { TeltaRoViewModel() }
    }
}
