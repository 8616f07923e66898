package app.di.core

import app.styles.ActivityProvider as ActivityProviderAlias
import app.analytics4.AnalyticsModule
// set aside until part app-services is built: import app.core2.ZendeskHelpCenter
import user.UserState
// set aside until part settings-widgets-saved is built: import app.zendesk.ZendeskUriHandler
// set aside until part webinars-learning-ai is built: import help.analytics.HelpCenterAnalytics
import org.koin.core.module.Module

object CoreModule {

    /**
     * Koin resolves each get() only when an instance is requested, so ZendeskUriHandler can be
     * registered before the ZendeskHelpCenter it needs.
     */
    fun load(module: Module) {
        module.registerZendeskUriHandlerFactory()
        module.registerZendeskHelpCenterFactory()
        module.registerHelpCenterAnalyticsFactory()
    }

    private fun Module.registerHelpCenterAnalyticsFactory() {
        // set aside until part webinars-learning-ai is built: factory {
            // set aside until part webinars-learning-ai is built: HelpCenterAnalytics(get<AnalyticsModule>())
        // set aside until part webinars-learning-ai is built: }
    }

    private fun Module.registerZendeskUriHandlerFactory() {
        // set aside until part settings-widgets-saved is built: factory {
            // set aside until part settings-widgets-saved is built: ZendeskUriHandler(get<ActivityProviderAlias>(), get<ZendeskHelpCenter>())
        // set aside until part settings-widgets-saved is built: }
    }

    private fun Module.registerZendeskHelpCenterFactory() {
        // Every request builds a new ZendeskHelpCenter, so each handler gets its own instance.
        // set aside until part webinars-learning-ai is built: factory {
            // set aside until part webinars-learning-ai is built: ZendeskHelpCenter(get<UserState>(), get<HelpCenterAnalytics>())
        // set aside until part webinars-learning-ai is built: }
    }
}
