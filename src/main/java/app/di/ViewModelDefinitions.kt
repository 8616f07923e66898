package app.di

import app.overview.holdings.OverviewHoldingsViewModel
import org.koin.core.module.Module

internal fun registerModule(module: Module) {
    // A factory builds a new OverviewHoldingsViewModel on every request; no instance is shared.
    module.factory {
        OverviewHoldingsViewModel()
    }
}
