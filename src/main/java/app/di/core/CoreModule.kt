/*
 * Registers the help-center dependencies in a Koin module as factories, so each request builds a
 * new instance. ZendeskUriHandler is built from ZendeskHelpCenter, which is built from
 * HelpCenterAnalytics. The activity provider, UserState and AnalyticsModule are not registered
 * here.
 */
package app.di.core

import app.styles.ActivityProvider as ActivityProviderAlias
import app.analytics4.AnalyticsModule
import app.core2.ZendeskHelpCenter
import user.UserState
import app.zendesk.ZendeskUriHandler
import help.analytics.HelpCenterAnalytics
import org.koin.core.module.Module

object CoreModule {

    /**
     * The call order does not matter, because Koin runs each factory lambda only when an instance
     * is requested.
     */
    fun load(module: Module) {
        module.registerZendeskUriHandlerFactory()
        module.registerZendeskHelpCenterFactory()
        module.registerHelpCenterAnalyticsFactory()
    }

    private fun Module.registerHelpCenterAnalyticsFactory() {
        factory {
            HelpCenterAnalytics(get<AnalyticsModule>())
        }
    }

    private fun Module.registerZendeskUriHandlerFactory() {
        factory {
            ZendeskUriHandler(get<ActivityProviderAlias>(), get<ZendeskHelpCenter>())
        }
    }

    private fun Module.registerZendeskHelpCenterFactory() {
        factory {
            ZendeskHelpCenter(get<UserState>(), get<HelpCenterAnalytics>())
        }
    }
}
