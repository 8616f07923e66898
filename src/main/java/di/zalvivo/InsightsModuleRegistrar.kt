package di.zalvivo

import app.analytics4.AnalyticsModule
// set aside until part analytics is built: import app.analytics4.SessionProvider
import app.styles.ActivityProvider
import feedback.FeedbackUriHandler
// set aside until part settings-widgets-saved is built: import app.feedback.analytics.FeedbackAnalytics
import navigation.PaywallLauncher
import org.koin.core.module.Module

private fun Module.registerPrimaryFactory() {
    // set aside until part analytics is built: factory<`FeedbackAnalytics`> {
        // set aside until part analytics is built: FeedbackAnalytics(
            // set aside until part analytics is built: get<AnalyticsModule>(),
            // set aside until part analytics is built: get<SessionProvider>(),
        // set aside until part analytics is built: )
    // set aside until part analytics is built: }
}

private fun Module.registerSecondaryFactory() {
    factory<`FeedbackUriHandler`> {
        FeedbackUriHandler(
            get<ActivityProvider>(),
            get<PaywallLauncher>(),
        )
    }
}

/**
 * Both are Koin factories, so each lookup builds a new instance. Their dependencies are resolved
 * at lookup time, so the call order here only sets the registration order.
 */
fun registerInsightsModules(module: Module) {
    with(module) {
        registerSecondaryFactory()
        registerPrimaryFactory()
    }
}
