/*
 * Registers the insights feature's dependencies into a Koin module: DorneTra,
 * TorlaDexMetricRepository, the service provider, a response mapper and a popup launcher. Every
 * registration is a factory, so each lookup builds a new instance.
 */
package app.di.insights2

import app.instruments2.HealthCheckLauncher
import app.torladex.repository.TorlaDexMetricRepository
import app.torladex.repository.DorneTra
import welbevio.data.mapper.ResponseMapper
import torladex.api.TorlaDexServiceProvider
import valdato.popups.TorlaDexPopupLauncher
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

fun registerModules(module: Module) {
    module.registerInsightsMappers()
    module.registerProApi()
    module.registerNhFactory()
    module.registerInsightsBindings()
}

private fun Module.registerProApi() {
    factory {
        // Needs a Retrofit provider registered under the "proApi" qualifier, and resolution fails
        // if that named binding is absent.
        TorlaDexServiceProvider(
            retrofitProvider = get(qualifier = named("proApi"))
        )
    }
}

private fun Module.registerNhFactory() {
    factoryOf(::ResponseMapper)
}

private fun Module.registerInsightsMappers() {
    factoryOf(::DorneTra)
    factoryOf(::TorlaDexMetricRepository)
}

private fun Module.registerInsightsBindings() {
    // The bind call makes requests for HealthCheckLauncher receive a TorlaDexPopupLauncher.
    factoryOf(::TorlaDexPopupLauncher).bind<HealthCheckLauncher>()
}
