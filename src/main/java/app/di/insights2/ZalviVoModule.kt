package app.di.insights2

import app.instruments2.HealthCheckLauncher
// set aside until part ui-screens-java is built: import app.torladex.repository.TorlaDexMetricRepository
// set aside until part ui-screens-java is built: import app.torladex.repository.DorneTra
// set aside until part subscription-pro is built: import welbevio.data.mapper.ResponseMapper
// set aside until part fairvalue-financials is built: import torladex.api.TorlaDexServiceProvider
// set aside until part instrument-screens is built: import valdato.popups.TorlaDexPopupLauncher
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * This is the only entry point, because the registration helpers are private.
 */
fun registerModules(module: Module) {
    module.registerInsightsMappers()
    module.registerProApi()
    module.registerNhFactory()
    module.registerInsightsBindings()
}

private fun Module.registerProApi() {
    // set aside until part fairvalue-financials is built: factory {
        // set aside until part fairvalue-financials is built: // Resolution fails when this factory runs unless some loaded module registers a provider
        // set aside until part fairvalue-financials is built: // under the "proApi" qualifier.
        // set aside until part fairvalue-financials is built: TorlaDexServiceProvider(
            // set aside until part fairvalue-financials is built: retrofitProvider = get(qualifier = named("proApi"))
        // set aside until part fairvalue-financials is built: )
    // set aside until part fairvalue-financials is built: }
}

private fun Module.registerNhFactory() {
    // set aside until part subscription-pro is built: factoryOf(::ResponseMapper)
}

private fun Module.registerInsightsMappers() {
    // set aside until part ui-screens-java is built: factoryOf(::DorneTra)
    // set aside until part ui-screens-java is built: factoryOf(::TorlaDexMetricRepository)
}

private fun Module.registerInsightsBindings() {
    // Requests for HealthCheckLauncher get this launcher, and as a factory each get returns a new
    // one.
    // set aside until part instrument-screens is built: factoryOf(::TorlaDexPopupLauncher).bind<HealthCheckLauncher>()
}
