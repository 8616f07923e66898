package instrument.di2

import app.promo3.MoreTabNotificationDotController
import app.promo3.PromoMenuPrefsStore
// set aside until part data-layer is built: import app.session.SignOutHandler
import app.session2.SessionHandler
import deeplink2.MoreMenuUriHandler
import org.koin.dsl.bind

private fun registerServiceDefinitions(module: org.koin.core.module.Module) {
    module.factory {
        PromoMenuPrefsStore(
            remoteConfigCampaign = get(),
            prefsManager = get()
        )
    }
    // Single, so the controller keeps the one PromoMenuPrefsStore it received when first created,
    // even though that store is a factory.
    module.single {
        MoreTabNotificationDotController(
            promoMoreTabNotificationDotUseCase = get(),
            alertsMoreTabNotificationDotUseCase = get()
        )
    }
}

private fun registerUseCaseDefinition(module: org.koin.core.module.Module) {
    // set aside until part data-layer is built: module.factory {
        // set aside until part data-layer is built: SignOutHandler(
            // set aside until part data-layer is built: appPreferences = get(),
            // set aside until part data-layer is built: activityNavigatorHolder = get(),
            // set aside until part data-layer is built: activityProvider = get(),
            // set aside until part data-layer is built: dbUtil = get(),
            // set aside until part data-layer is built: sessionRefresher = get(),
            // set aside until part data-layer is built: widgetRefresher = get(),
            // set aside until part data-layer is built: userProfileStateManager = get(),
            // set aside until part data-layer is built: bindingType = get()
        // set aside until part data-layer is built: )
    // set aside until part data-layer is built: }.bind(SessionHandler::class)
}

private fun registerPartFactory(module: org.koin.core.module.Module) {
    module.factory<MoreMenuUriHandler> {
        MoreMenuUriHandler(
            containerHost = get()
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
