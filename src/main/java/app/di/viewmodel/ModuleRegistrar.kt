/*
 * Fills a Koin module with the strategies block ViewModel and the use case it needs, which in turn
 * pulls an InstrumentDataProvider from the graph.
 */
package app.di.viewmodel

import app.overview.strategies.ShouldShowStrategiesSectionUseCase
import app.overview.strategies2.StrategiesBlockViewModel
import app.util3.CoroutineDispatchers
import instrument.provider.InstrumentDataProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ModuleRegistrar {
    @JvmStatic
    fun registerModules(module: Module) {
        // Koin resolves get() only when an instance is requested, so the ViewModel may be
        // registered before its use case.
        registerViewModels(module)
        registerRepository(module)
    }

    private fun registerRepository(module: Module) {
        module.factory { ShouldShowStrategiesSectionUseCase(get<InstrumentDataProvider>()) }
    }

    private fun registerViewModels(module: Module) {
        module.viewModel {
            StrategiesBlockViewModel(
                shouldShowStrategiesSectionUseCase = get<ShouldShowStrategiesSectionUseCase>(),
                coroutineContextProvider = get<CoroutineDispatchers>()
            )
        }
    }
}
