package instrument.di2

import app.promo3.MoreTabNotificationDotController
import app.promo3.PromoMenuPrefsStore
import app.session.SignOutHandler
import app.session2.SessionHandler
import deeplink2.MoreMenuUriHandler
import org.koin.dsl.bind

private fun registerServiceDefinitions(module: org.koin.core.module.Module) {
    module.factory {
        PromoMenuPrefsStore(
            remoteConfigCampaign = get(),
            appPreferences = get()
        )
    }
    // Single, so the controller keeps the one PromoMenuPrefsStore it received when first created,
    // even though that store is a factory.
    module.single {
        MoreTabNotificationDotController(
            promoMenuPrefsStore = get(),
            alertBadgeChecker = get()
        )
    }
}

private fun registerUseCaseDefinition(module: org.koin.core.module.Module) {
    module.factory {
        SignOutHandler(
            appPreferences = get(),
            activityNavigatorHolder = get(),
            activityProvider = get(),
            dbUtil = get(),
            sessionRefresher = get(),
            widgetRefresher = get(),
            userProfileStateManager = get(),
            bindingType = get()
        )
    }.bind(SessionHandler::class)
}

private fun registerPartFactory(module: org.koin.core.module.Module) {
    module.factory<MoreMenuUriHandler> {
        MoreMenuUriHandler(
            fragmentNavigator = get()
        )
    }
}

/**
 * Koin resolves get() calls lazily, so this registration order does not affect dependencies
 * between definitions.
 */
fun loadModule(module: org.koin.core.module.Module) {
    registerServiceDefinitions(module)
    registerPartFactory(module)
    registerUseCaseDefinition(module)
}
