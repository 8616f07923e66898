/*
 * Registers two Koin factory definitions, FeedbackUriHandler and FeedbackAnalytics. Their
 * constructor arguments are resolved from the container each time an instance is requested, so
 * every request builds a new object.
 */
package di.zalvivo

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.styles.ActivityProvider
import feedback.FeedbackUriHandler
import app.feedback.analytics.FeedbackAnalytics
import navigation.PaywallLauncher
import org.koin.core.module.Module

private fun Module.registerPrimaryFactory() {
    factory<`FeedbackAnalytics`> {
        FeedbackAnalytics(
            get<AnalyticsModule>(),
            get<SessionProvider>(),
        )
    }
}

private fun Module.registerSecondaryFactory() {
    factory<`FeedbackUriHandler`> {
        FeedbackUriHandler(
            get<ActivityProvider>(),
            get<PaywallLauncher>(),
        )
    }
}

fun registerInsightsModules(module: Module) {
    with(module) {
        registerSecondaryFactory()
        registerPrimaryFactory()
    }
}
