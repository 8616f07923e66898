/*
 * Registers PortfolioNavigator in a Koin module as a factory, so each lookup builds a new instance
 * from five injected dependencies. It can also be resolved as a NavigationListener.
 */
package koin.contracts

import app.navigation4.NavigationListener
import org.koin.core.module.Module
import org.koin.dsl.bind
import portfolio.navigation.PortfolioNavigator

object ContractsOverviewModule {
    fun load(module: Module) {
        declareDefinitions(module)
    }

    private fun declareDefinitions(module: Module) {
        module.factory<PortfolioNavigator> {
            PortfolioNavigator(
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        } bind NavigationListener::class
    }
}
