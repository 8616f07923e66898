package koin.contracts

import app.navigation4.NavigationListener
import org.koin.core.module.Module
import org.koin.dsl.bind
// set aside until part portfolio is built: import portfolio.navigation.PortfolioNavigator

object ContractsOverviewModule {
    fun load(module: Module) {
        declareDefinitions(module)
    }

    private fun declareDefinitions(module: Module) {
        // factory builds a new PortfolioNavigator for each injection, and bind also supplies it
        // wherever NavigationListener is requested.
        // set aside until part portfolio is built: module.factory<PortfolioNavigator> {
            // set aside until part portfolio is built: PortfolioNavigator(
                // set aside until part portfolio is built: get(),
                // set aside until part portfolio is built: get(),
                // set aside until part portfolio is built: get(),
                // set aside until part portfolio is built: get(),
                // set aside until part portfolio is built: get(),
            // set aside until part portfolio is built: )
        // set aside until part portfolio is built: } bind NavigationListener::class
    }
}
