/*
 * Registers a Koin view-model factory that builds a new DraleVanViewModel with no dependencies.
 */
package di.modules2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import dralevan.DraleVanViewModel

fun load(module: Module) {
    module.apply {
        viewModel {
            DraleVanViewModel()
        }
    }
}
