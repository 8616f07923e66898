/*
 * Registers the alerts feature's dependencies in a Koin module that the caller passes to
 * loadModules, which applies each registration group in turn. Most entries are factories, so every
 * resolution builds a new instance. PlaceholderFactory is one shared single, and the two view
 * models go through Koin's viewModel DSL. Two entries build their objects by hand, resolving
 * constructor arguments through Scope.get.
 */
package app.di46

import app.alerts2.AddAlertLauncher
import app.alerts2.AlertExtras
import com.quaterex.investing.InvestingApplication
import app.deeplink.routes.AlertsFeedDeepLinkHandler
import app.deeplink.routes.SegmentDeepLinkHandler
import alerts.feed.AlertsFeedViewModel
import alerts.feed.NotificationListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.scope.Scope
import app.comments.placeholder.PlaceholderFactory
import app.obroren.AlertsFeedRepository
import app.alerts3.UserAlertsRepository
import alerts2.AlertsAnalytics

/**
 * Definitions are resolved only when requested, so a group may depend on types registered by a
 * later group.
 */
fun loadModules(module: Module) {
    module.registerAnalytics()
    module.registerRepositories()
    module.registerViewModels()
    module.registerPlaceholderFactory()
    module.registerDeepLinkHandlers()
    module.registerAlertsFactories()
}

private fun Module.registerAnalytics() {
    factoryOf(::AlertsAnalytics)
}

private fun Module.registerDeepLinkHandlers() {
    factoryOf(::AlertsFeedDeepLinkHandler)
    factoryOf(::SegmentDeepLinkHandler)
}

private fun Module.registerPlaceholderFactory() {
    // Every consumer in this Koin container receives the same PlaceholderFactory instance.
    single { PlaceholderFactory() }
}

private fun Module.registerAlertsFactories() {
    factoryOf(::AddAlertLauncher)
    factoryOf(::AlertExtras)
}

/**
 * Registers the factories for [UserAlertsRepository] and [AlertsFeedRepository].
 */
private fun Module.registerRepositories() {
    factory { createUserAlertsRepository(this) }
    factoryOf(::AlertsFeedRepository)
}

private fun createUserAlertsRepository(scope: Scope): UserAlertsRepository {
    // The requested type is inferred from UserAlertsRepository's constructor parameter.
    val userAlertsRepository = UserAlertsRepository(scope.get())
    return userAlertsRepository
}

private fun Module.registerViewModels() {
    // A lambda is used because one argument comes from outside Koin, while viewModelOf would
    // resolve every parameter through get.
    viewModel { createAlertsFeedViewModel(this) }
    viewModelOf(::NotificationListViewModel)
}

/**
 * Each scope.get() takes its type from the constructor parameter at that position, so reordering
 * arguments changes what gets resolved. The third argument comes from InvestingApplication.instance,
 * not from Koin.
 */
private fun createAlertsFeedViewModel(scope: Scope): AlertsFeedViewModel {
    // A type with no registration makes get throw when this view model is created, not when the
    // module loads.
    return AlertsFeedViewModel(
        scope.get(),
        scope.get(),
        InvestingApplication.instance,
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
