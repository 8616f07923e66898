package app.di.viewmodel

// set aside until part instrument-app is built: import app.overview.strategies.ShouldShowStrategiesSectionUseCase
// set aside until part instrument-app is built: import app.overview.strategies2.StrategiesBlockViewModel
import app.util3.CoroutineDispatchers
import instrument.provider.InstrumentDataProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ModuleRegistrar {
    @JvmStatic
    fun registerModules(module: Module) {
        // Call order doesn't matter: get() inside each definition runs only when an instance is
        // requested.
        registerViewModels(module)
        registerRepository(module)
    }

    private fun registerRepository(module: Module) {
        // Factory, so every request builds a new use case.
        // set aside until part instrument-app is built: module.factory { ShouldShowStrategiesSectionUseCase(get<InstrumentDataProvider>()) }
    }

    private fun registerViewModels(module: Module) {
        // set aside until part instrument-app is built: module.viewModel {
            // set aside until part instrument-app is built: StrategiesBlockViewModel(
                // set aside until part instrument-app is built: shouldShowStrategiesSectionUseCase = get<ShouldShowStrategiesSectionUseCase>(),
                // set aside until part instrument-app is built: coroutineContextProvider = get<CoroutineDispatchers>()
            // set aside until part instrument-app is built: )
        // set aside until part instrument-app is built: }
    }
}
