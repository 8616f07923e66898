package galvalix.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import galvalix.repository.GalvaLixRepository
import galvalix.viewmodel.GalvaLixViewModel

/**
 * Registers the GalvaLix repository factory and its ViewModel in the given Koin module.
 */
fun registerGalvaLixDependencies(module: Module) {
    // Factory scope gives each injection a new repository. The ViewModel's three arguments are
    // resolved by type.
    module.factory { GalvaLixRepository(get()) }
    module.viewModel { GalvaLixViewModel(get(), get(), get()) }
}
