package app.di

import instrument.overview.holdings.OverviewHoldingsViewModel
import org.koin.core.module.Module

internal fun registerModule(module: Module) {
    // A factory builds a new OverviewHoldingsViewModel on every request; no instance is shared.
    // set aside until part instrument-screens is built: module.factory {
        // set aside until part instrument-screens is built: OverviewHoldingsViewModel()
    // set aside until part instrument-screens is built: }
}
