package app.di.teltaro

import app.keystatistics.navigation.KeyStatisticsArgs
// set aside until part keystats-dividends-earnings is built: import app.keystatistics.navigation.KeyStatisticsFragmentFactory
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import overview.financialdata.CheckFinancialDataUseCase
// set aside until part instrument-app is built: import app.overview.table.OverviewScreenTableBlockViewModel

/**
 * Factory definitions build a new instance on each resolution, while the view model is kept by its
 * owner's ViewModelStore.
 */
fun registerDefinitions(module: Module) {
    // set aside until part instrument-app is built: module.viewModelOf(::OverviewScreenTableBlockViewModel)
    // set aside until part keystats-dividends-earnings is built: module.factoryOf(::KeyStatisticsFragmentFactory)
    module.factoryOf(::KeyStatisticsArgs)
    module.factoryOf(::CheckFinancialDataUseCase)
}
