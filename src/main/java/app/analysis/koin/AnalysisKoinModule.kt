/*
 * Adds three Koin factory definitions for news banner objects to a module that the caller
 * supplies: a CloseableBanner exposed as ExpandableContent, a NewsBannerUpgradeState exposed as
 * Expandable, and a NewsPagerBannerConfigFactory. Each get() for these types builds a new instance
 * from dependencies that are resolved at that moment.
 */
package app.analysis.koin

import app.banner.ui.NewsPagerBannerConfigFactory
import app.banner6.CloseableBanner
import app.edition2.LanguageSettings
import app.preferences.storage.AppPreferences
import common.experiments.StringResourceProvider
import common.settings.SettingValueReader
import news.banner.NewsBannerUpgradeState
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import app.ui.expand.Expandable
import app.ui.expand.ExpandableContent
import user.UserState
import user.UserPurchaseSettings

fun load(module: Module) {
    addNavigationHandler(module)
    addNewsBannerUpgradeState(module)
    addNewsPagerBannerConfigFactory(module)
}

private fun addNavigationHandler(module: Module) {
    with(module) {
        // A request for ExpandableContent yields a fresh CloseableBanner, and every one of its
        // constructor arguments is resolved with get().
        factoryOf(::CloseableBanner) bind ExpandableContent::class
    }
}


private fun addNewsPagerBannerConfigFactory(module: Module) {
    with(module) {
        factory {
            // The typed locals fix which definitions are resolved, and they are then passed to
            // parameters with different names.
            val languageSettings: LanguageSettings = get()
            val stringResourceProvider: StringResourceProvider = get()
            NewsPagerBannerConfigFactory(
                languageManager = languageSettings,
                meta = stringResourceProvider,
            )
        }
    }
}
private fun addNewsBannerUpgradeState(module: Module) {
    with(module) {
        // The bind after this lambda also registers the result under Expandable, so it can be
        // injected as either type.
        factory {
            val appPreferences: AppPreferences = get()
            val userState: UserState = get()
            val settingValueReader: SettingValueReader = get()
            val userPurchaseSettings: UserPurchaseSettings = get()
            NewsBannerUpgradeState(
                mPrefs = appPreferences,
                userManager = userState,
                remoteConfigRepository = settingValueReader,
                userPurchaseSettings = userPurchaseSettings,
            )
        } bind Expandable::class
    }
}
