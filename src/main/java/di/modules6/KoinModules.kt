package di.modules6

// set aside until part alerts-notifications is built: import app.notifications.settings3.NotificationSettingsApi
import app.deeplink.settings.NotificationSettingsDeepLinkHandler
import app.network.retrofit.RetrofitProvider2
// set aside until part alerts-notifications is built: import notifications.AppNotificationsSettings
import app.notifications.settings.NotificationSettingsRouter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
// set aside until part alerts-notifications is built: import app.notifications.settings2.AppNotificationsSettingsImpl
import app.notifications.settings2.NotificationPermissionSettings
// set aside until part alerts-notifications is built: import notifications.NotificationSettingsProvider
// set aside until part alerts-notifications is built: import app.notifications.navigation.NotificationSettingsLauncher as NotificationSettingsRouterImpl
// set aside until part alerts-notifications is built: import app.notifications.navigation.SideMenuNavigator
import notifications.settings.NotificationPreferences
// set aside until part alerts-notifications is built: import notifications.settings.NotificationSettingsRepository
// set aside until part alerts-notifications is built: import app.notifications.tracking.NotificationSettingsTracker
// set aside until part alerts-notifications is built: import notifications.usecase.LoadNotificationsSettingsUseCase
// set aside until part alerts-notifications is built: import notifications.usecase.SaveNotificationSettingUseCase
// set aside until part alerts-notifications is built: import notifications.settings.viewmodel.NotificationSettingsViewModel

/**
 * Registration order does not affect resolution, because each get() resolves when an instance is
 * created, not when it is registered.
 */
fun register(module: Module) {
    registerViewModels(module)
    registerAdDependencies(module)
    registerCommentDependencies(module)
    registerViewDependencies(module)
    registerProfileDependencies(module)
}

private fun registerAdDependencies(module: Module) {
    // NotificationSettingsTracker - Factory
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: NotificationSettingsTracker(get(), get())
    // set aside until part alerts-notifications is built: }

    // SideMenuNavigator - Factory
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: SideMenuNavigator(get(), get(), get())
    // set aside until part alerts-notifications is built: }

    // SaveNotificationSettingUseCase - Factory
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: SaveNotificationSettingUseCase(get(), get())
    // set aside until part alerts-notifications is built: }

    // LoadNotificationsSettingsUseCase - Factory
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: LoadNotificationsSettingsUseCase(get(), get(), get())
    // set aside until part alerts-notifications is built: }

    // NotificationPermissionSettings - Factory
    module.factory {
        NotificationPermissionSettings(get())
    }

    // AppNotificationsSettingsImpl - Factory
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: // The bind makes this definition also resolvable as AppNotificationsSettings. Because it
        // set aside until part alerts-notifications is built: // is a factory, every get() of either type builds a new instance.
        // set aside until part alerts-notifications is built: AppNotificationsSettingsImpl(get(), get(), get(), get())
    // set aside until part alerts-notifications is built: } bind AppNotificationsSettings::class
}

private fun registerCommentDependencies(module: Module) {
    // NotificationPreferences - Factory
    module.factory {
        NotificationPreferences(get(), get())
    }

    // NotificationSettingsProvider - Factory
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: NotificationSettingsProvider(get(), get(), get(), get(), get(), get())
    // set aside until part alerts-notifications is built: }

    // NotificationSettingsApi
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: // Only the RetrofitProvider2 registered under the "newApi" qualifier matches here. An
        // set aside until part alerts-notifications is built: // unqualified definition is not used for this lookup.
        // set aside until part alerts-notifications is built: val retrofitProvider = get<RetrofitProvider2>(qualifier = named("newApi"))
        // set aside until part alerts-notifications is built: retrofitProvider.getService<NotificationSettingsApi>(NotificationSettingsApi::class.java)
    // set aside until part alerts-notifications is built: }

    // NotificationSettingsRepository
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: NotificationSettingsRepository(get())
    // set aside until part alerts-notifications is built: }
}

private fun registerViewDependencies(module: Module) {
    // NotificationSettingsRouterImpl - Factory
    // set aside until part alerts-notifications is built: module.factory {
        // set aside until part alerts-notifications is built: // The bind lets consumers request NotificationSettingsRouter and receive this
        // set aside until part alerts-notifications is built: // implementation, built anew on each request.
        // set aside until part alerts-notifications is built: NotificationSettingsRouterImpl(get())
    // set aside until part alerts-notifications is built: } bind NotificationSettingsRouter::class
}

private fun registerProfileDependencies(module: Module) {
    // NotificationSettingsDeepLinkHandler - Factory
    module.factory {
        NotificationSettingsDeepLinkHandler(get(), get(), get())
    }
}

private fun registerViewModels(module: Module) {
    // NotificationSettingsViewModel
    // set aside until part alerts-notifications is built: module.viewModel {
        // set aside until part alerts-notifications is built: // A viewModel definition keeps one instance per ViewModelStoreOwner, unlike the factories
        // set aside until part alerts-notifications is built: // above. Each get() is resolved by the constructor parameter's type.
        // set aside until part alerts-notifications is built: NotificationSettingsViewModel(get(), get(), get(), get(), get(), get())
    // set aside until part alerts-notifications is built: }
}
