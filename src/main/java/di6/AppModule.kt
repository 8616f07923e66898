package di6

import alerts.api.AlertsApiProvider
import alerts.api.EarningsAlertsApiProvider
// set aside until part alerts-notifications is built: import app.obroren.AlertsFeedRepository
// set aside until part alerts-notifications is built: import app.obroren.MelteRioRepository
// set aside until part markets-discovery is built: import melterio.LoadMelteRioUseCase
import org.koin.core.module.Module
import galvalix.mapping.ResponseMapper

/**
 * Instala todas as dependências deste módulo no container Koin recebido.
 *
 * @param module Módulo Koin para registrar as dependências.
 */
fun install(module: Module) {
    // Koin resolves definitions only when they are requested, so the order of these three calls
    // does not change what can be found.
    module.registerNetworkDefinitions()
    module.registerUseCaseDefinitions()
    module.registerRepositoryDefinitions()
}

private fun Module.registerNetworkDefinitions() {
    // factory builds a new instance on every get(), so none of these objects is shared between
    // callers.
    factory {
        AlertsApiProvider(retrofitProvider = get())
    }
    // set aside until part alerts-notifications is built: factory { AlertsFeedRepository(alertsFeedApiProvider = get()) }
    factory { EarningsAlertsApiProvider(retrofitProvider = get()) }
    // set aside until part alerts-notifications is built: factory { MelteRioRepository(earningsAlertsApiProvider = get()) }
}

private fun Module.registerUseCaseDefinitions() {
    // set aside until part markets-discovery is built: factory { LoadMelteRioUseCase(
        // set aside until part markets-discovery is built: melteRioRepository = get(),
        // set aside until part markets-discovery is built: mapper = get()
    // set aside until part markets-discovery is built: ) }
}

private fun Module.registerRepositoryDefinitions() {
    factory<ResponseMapper> {
        ResponseMapper()
    }
}
