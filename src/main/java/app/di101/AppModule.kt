/*
 * Registers push-notification, permission and analytics classes as Koin factory definitions on a
 * module the caller supplies. install is the only public entry point, and it calls three private
 * Module extensions that each add constructor references through factoryOf.
 */
package app.di101

import android.content.Context
import app.analytics4.AnalyticsModule
import analytics14.PushNotificationAnalytics
import app.analytics.push.PushPermissionTracker
import app.monitoring.AppInfo
import app.push.notification.ArticleUrlResolver
import app.push.notification.Mapper
import app.push.notification.NotificationChannelCreator
import app.push.notification.NotificationViewBuilder
import app.push.notification.PushBundleParser
import app.push.notification.PushPendingIntents
import app.resources3.SystemServiceProvider
import user.UserState
import common.experiments.StringResourceProvider
import push.PushPayloadParser
import ui.permissions.NotificationPermissionRequester
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

fun install(module: Module) {
    module.registerSyncAndMapping()
    module.registerDataAndStorage()
    module.registerAuthAndApi()
}

private fun Module.registerAuthAndApi() {
    // factoryOf builds a new instance on every request and resolves each constructor parameter
    // through Koin, so resolution fails unless each dependency is defined in the graph.
    factoryOf(::PushPermissionTracker)
    factoryOf(::PushNotificationAnalytics)
}

private fun Module.registerSyncAndMapping() {
    factoryOf(::NotificationPermissionRequester)
    factoryOf(::NotificationChannelCreator)
    factoryOf(::PushPendingIntents)
    factoryOf(::PushPayloadParser)
}

private fun Module.registerDataAndStorage() {
    // These are factories too, so callers never share one parser or builder instance.
    factoryOf(::PushBundleParser)
    factoryOf(::Mapper)
    factoryOf(::NotificationViewBuilder)
    factoryOf(::ArticleUrlResolver)
}
