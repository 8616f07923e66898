/*
 * Registers Koin factories for a UriRouteHandler, built from the Fed rate monitor navigator and
 * fragment navigator, and for an InsightsInteractor, built from analytics and session
 * dependencies; each request builds a new instance.
 */
package app.di.insights

import analysis.container.FragmentNavigator
import app.analytics14.InsightsInteractor
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.navigation15.FedRateMonitorNavigator
import org.koin.core.module.Module
import uri.routing.UriRouteHandler

object InsightsModule {

    fun load(module: Module) {
        // The order of these calls does not matter, because factory dependencies are resolved only
        // when an instance is requested.
        registerCryptoInsightsFactory(module)
        registerInsightsFactory(module)
    }

    private fun registerInsightsFactory(module: Module) {
        module.factory {
            InsightsInteractor(
                get<AnalyticsModule>(),
                get<SessionProvider>(),
            )
        }
    }

    private fun registerCryptoInsightsFactory(module: Module) {
        module.factory {
            UriRouteHandler(
                get<FedRateMonitorNavigator>(),
                get<FragmentNavigator>()
            )
        }
    }
}
