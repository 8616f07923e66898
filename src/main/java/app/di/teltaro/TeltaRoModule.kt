/*
 * Registers Koin definitions on a caller-supplied module: OverviewScreenTableBlockViewModel as a
 * view model and three classes as factories, each built from its constructor with its parameters
 * resolved by Koin.
 */
package app.di.teltaro

import app.keystatistics.navigation.KeyStatisticsArgs
import app.keystatistics.navigation.KeyStatisticsFragmentFactory
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import overview.financialdata.CheckFinancialDataUseCase
import app.overview.table.OverviewScreenTableBlockViewModel

fun registerDefinitions(module: Module) {
    module.viewModelOf(::OverviewScreenTableBlockViewModel)
    module.factoryOf(::KeyStatisticsFragmentFactory)
    module.factoryOf(::KeyStatisticsArgs)
    module.factoryOf(::CheckFinancialDataUseCase)
}
