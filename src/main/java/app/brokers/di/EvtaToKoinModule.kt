package app.brokers.di

import app.analytics.instrument.DorroFenAnalytics
import app.analytics4.AnalyticsModule
import org.koin.core.module.Module

fun declareEvtaTo(
    module: Module
) {
    // Every lookup builds a new DorroFenAnalytics over the resolved AnalyticsModule.
    module.factory {
        val analytics = get<AnalyticsModule>()
        DorroFenAnalytics(analytics)
    }
}
