/*
 * Registers the notification-settings feature's Koin definitions into a caller-supplied module,
 * with register as the single entry point that runs five helper functions. Every definition except
 * the view model is a factory, so each resolution creates a new instance. The two bind clauses
 * make an implementation resolvable through an interface type as well. The settings API is built
 * from the RetrofitProvider2 registered under the "newApi" qualifier.
 */
package di.modules6

import app.notifications.settings3.NotificationSettingsApi
import app.deeplink.settings.NotificationSettingsDeepLinkHandler
import app.network.retrofit.RetrofitProvider2
import app.notifications.settings.NotificationSettingsRepository as AppNotificationsSettings
import app.notifications.settings.NotificationSettingsRouter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import app.notifications.settings2.AppNotificationsSettingsImpl
import app.notifications.settings2.NotificationPermissionSettings
import notifications.NotificationSettingsProvider
import app.notifications.navigation.NotificationSettingsLauncher as NotificationSettingsRouterImpl
import app.notifications.navigation.SideMenuNavigator
import notifications.settings.NotificationPreferences
import notifications.settings.NotificationSettingsRepository
import app.notifications.tracking.NotificationSettingsTracker
import notifications.usecase.LoadNotificationsSettingsUseCase
import notifications.usecase.SaveNotificationSettingUseCase
import notifications.settings.viewmodel.NotificationSettingsViewModel

/**
 * The get() lambdas run only when an instance is requested, not at registration, so the order of
 * these helper calls does not limit which dependencies each definition can resolve.
 */
fun register(module: Module) {
    registerViewModels(module)
    registerAdDependencies(module)
    registerCommentDependencies(module)
    registerViewDependencies(module)
    registerProfileDependencies(module)
}

/**
 * Despite the helper's name, it registers notification tracking, navigation, use-case and settings
 * classes.
 */
private fun registerAdDependencies(module: Module) {
    // NotificationSettingsTracker - Factory
    module.factory {
        NotificationSettingsTracker(get(), get())
    }

    // SideMenuNavigator - Factory
    module.factory {
        SideMenuNavigator(get(), get(), get())
    }

    // SaveNotificationSettingUseCase - Factory
    module.factory {
        SaveNotificationSettingUseCase(get(), get())
    }

    // LoadNotificationsSettingsUseCase - Factory
    module.factory {
        LoadNotificationsSettingsUseCase(get(), get(), get())
    }

    // NotificationPermissionSettings - Factory
    module.factory {
        NotificationPermissionSettings(get())
    }

    // AppNotificationsSettingsImpl - Factory
    module.factory {
        // The bind clause lets requests for the aliased
        // app.notifications.settings.NotificationSettingsRepository type receive this
        // implementation, which is a different type from the
        // notifications.settings.NotificationSettingsRepository registered below.
        AppNotificationsSettingsImpl(get(), get(), get(), get())
    } bind AppNotificationsSettings::class
}

private fun registerCommentDependencies(module: Module) {
    // NotificationPreferences - Factory
    module.factory {
        NotificationPreferences(get(), get())
    }

    // NotificationSettingsProvider - Factory
    module.factory {
        NotificationSettingsProvider(get(), get(), get(), get(), get(), get())
    }

    // NotificationSettingsApi
    module.factory {
        // Koin throws at resolution time if no RetrofitProvider2 is registered with this
        // qualifier.
        val retrofitProvider = get<RetrofitProvider2>(qualifier = named("newApi"))
        // Because this is a factory, getService is called again on every resolution of
        // NotificationSettingsApi.
        retrofitProvider.getService<NotificationSettingsApi>(NotificationSettingsApi::class.java)
    }

    // NotificationSettingsRepository
    module.factory {
        // Its single get() argument can be satisfied by the NotificationSettingsApi factory above.
        NotificationSettingsRepository(get())
    }
}

private fun registerViewDependencies(module: Module) {
    // NotificationSettingsRouterImpl - Factory
    module.factory {
        // Bound so that consumers asking for the NotificationSettingsRouter interface receive this
        // launcher.
        NotificationSettingsRouterImpl(get())
    } bind NotificationSettingsRouter::class
}

private fun registerProfileDependencies(module: Module) {
    // NotificationSettingsDeepLinkHandler - Factory
    module.factory {
        NotificationSettingsDeepLinkHandler(get(), get(), get())
    }
}

private fun registerViewModels(module: Module) {
    // NotificationSettingsViewModel
    module.viewModel {
        // The viewModel DSL ties the instance to the requesting ViewModelStoreOwner, so it
        // survives configuration changes instead of being recreated on each get().
        NotificationSettingsViewModel(get(), get(), get(), get(), get(), get())
    }
}
