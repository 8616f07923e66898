/*
 * Adds Koin definitions to the given module, resolving constructor arguments with get().
 */
package app.di76

import analytics.screen2.ScreenViewTracker
import app.instrument.toggle.BooleanToggleView
import app.branonia.DorroFenViewModel
import chart.hints.ChartUpdateListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

fun register(module: Module) {
    module.factory {
        ScreenViewTracker(analyticsModule = get())
    }

    // The factory gives a new BooleanToggleView per request, which can also be resolved as
    // ChartUpdateListener.
    module.factory {
        BooleanToggleView()
    } bind ChartUpdateListener::class

    module.viewModel {
        DorroFenViewModel(
            footerBannerManager = get(),
            instrumentTabChartAnalytics = get()
        )
    }
}
