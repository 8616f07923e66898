/*
 * Registers DefaultPortfolioStore with Koin as a factory bound to BindingType, so each lookup
 * builds a new instance.
 */
package app.di10

import app.portfolio.DefaultPortfolioStore
import portfolio.BindingType
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

private fun Module.factory() {
    factoryOf(::DefaultPortfolioStore) bind BindingType::class
}

/**
 * Adds that binding to the caller's module; calling it twice registers it twice.
 */
fun install(module: Module) {
    module.factory()
}
