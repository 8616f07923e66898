/*
 * Registers the settings screen's dependencies in a Koin module: loadModules runs six private
 * Module extensions, and each one only adds definitions to the module passed in. Nothing is built
 * until something is injected. Definitions made with factoryOf or viewModelOf get all their
 * constructor arguments from the graph, while the two lambda definitions supply some arguments by
 * hand.
 */
package app.di9

import ui.activity.ActivityCallback
import app.analytics28.SettingsTracker
import com.quaterex.investing.InvestingApplication
import app.debug.settings.DebugSettingsActions
import deeplink.SettingsDeepLinkHandler
import dialog.AdUnitDialog
import dialog.ThemeDialog
import settings.factory.SettingsItemsFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import app.promo.PromoLauncher
import settings.DebugSettingsItems
import settings.SettingsItemsConfig
import app.settings2.DeleteAccountViewModel
import app.settings2.SettingsViewModel

fun loadModules(module: Module) {
    module.entity()
    module.viewModels()
    module.presenter()
    module.provider()
    module.repository()
    module.adapter()
}

private fun Module.adapter() {
    // A factory gives a new SettingsTracker each time one is injected.
    factoryOf(::SettingsTracker)
}

private fun Module.entity() {
    factoryOf(::ThemeDialog)
    factoryOf(::AdUnitDialog)
    factoryOf(::DebugSettingsActions)
}

private fun Module.repository() {
    factoryOf(::SettingsDeepLinkHandler)
}

private fun Module.presenter() {
    factoryOf(::DebugSettingsItems)
    factoryOf(::SettingsItemsConfig)
    // Written out by hand because app comes from the static InvestingApplication.instance, not from the
    // graph; the other arguments are resolved by get().
    factory {
        SettingsItemsFactory(
            metaDataHelper = get(),
            mApp = InvestingApplication.instance,
            appSettings = get(),
            settingsItemsConfig = get(),
            remoteConfigRepository = get(),
            userPurchaseSettings = get(),
            userState = get(),
            adsVisibilityState = get(),
            oneTrustRepository = get(),
        )
    }
}

private fun Module.provider() {
    // bind also makes this definition match requests for ActivityCallback, and each such request
    // builds a new PromoLauncher.
    factoryOf(::PromoLauncher) bind ActivityCallback::class
}

private fun Module.viewModels() {
    viewModelOf(::SettingsViewModel)
    // Written by hand because app is cast from androidApplication(), which fails with
    // ClassCastException if Koin was started with another Application type.
    viewModel {
        DeleteAccountViewModel(
            userState = get(),
            app = androidApplication() as InvestingApplication,
            coroutineContextProvider = get(),
        )
    }
}
