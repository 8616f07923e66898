/*
 * Registers the alerts API providers, the repositories built on them, the use case and the mapper
 * as Koin factories, so every request builds a new instance. Koin resolves each get() only when an
 * instance is requested, so the order of the three registration calls does not matter.
 */
package di6

import alerts.api.AlertsApiProvider
import alerts.api.EarningsAlertsApiProvider
import app.obroren.AlertsFeedRepository
import app.obroren.MelteRioRepository
import melterio.LoadMelteRioUseCase
import org.koin.core.module.Module
import galvalix.mapping.ResponseMapper

/**
 * Instala todas as dependências deste módulo no container Koin recebido.
 *
 * @param module Módulo Koin para registrar as dependências.
 */
fun install(module: Module) {
    module.registerNetworkDefinitions()
    module.registerUseCaseDefinitions()
    module.registerRepositoryDefinitions()
}

private fun Module.registerNetworkDefinitions() {
    factory {
        AlertsApiProvider(retrofitProvider = get())
    }
    factory { AlertsFeedRepository(alertsFeedApiProvider = get()) }
    factory { EarningsAlertsApiProvider(retrofitProvider = get()) }
    factory { MelteRioRepository(earningsAlertsApiProvider = get()) }
}

private fun Module.registerUseCaseDefinitions() {
    // Both constructor arguments come from the container each time this factory runs.
    factory { LoadMelteRioUseCase(
        melteRioRepository = get(),
        mapper = get()
    ) }
}

private fun Module.registerRepositoryDefinitions() {
    factory<ResponseMapper> {
        ResponseMapper()
    }
}
