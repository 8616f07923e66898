/*
 * Registers navigators and helper factories in a Koin module passed in by the caller, so other
 * code can resolve them by type. Every definition uses factory, so each lookup builds a fresh
 * instance and no state is shared between callers. Constructor arguments come from get(), which
 * Koin fills from other definitions when an instance is resolved.
 */
package app.di93

import analytics.AnalyticsTracker
import app.callbacks4.BundleConsumer
import app.callbacks4.Certificates
import app.callbacks4.ContextConsumer
import app.callbacks4.Cookies
import app.callbacks4.Headers
import app.callbacks4.LegacyCryptoPagerRouter
import app.callbacks4.LegacyFedRateMonitorRouter
import app.callbacks4.Proxy
import app.container.nav.ContainerNavigator
import app.navigation.adapters.AlertsFeedNavigator
import app.navigation.adapters.PreMarketNavigator
import app.navigation.adapters.PurchasePreviewNavigator
import app.navigation.adapters.WelvoRoNavigator
import app.navigation.adapters.ZendeskNavigator
import app.navigation13.SavedItemsNavigator as ContainerNavigatorImpl
import app.navigation13.DefaultHelper
import app.navigation13.FeedbackNavigator
import app.navigation13.InstrumentNavigatorImpl
import app.navigation13.AlvoTecPendingIntentFactory
import app.navigation13.SearchIntentProvider
import app.navigation.host.HostNavigator
import app.navigation15.CryptoPagerNavigator
import app.navigation15.FedRateMonitorNavigator
import app.navigation15.IcoPagerNavigator
import app.navigation15.IdDetailNavigator
import app.navigation15.MoreMenuNavigator
import app.navigation15.NotificationCenterNavigator
import app.navigation15.ZennoTecNavigator
import app.navigation15.AlertsFeedNavigator as XeScreenNavigator
// set aside until part ? is built: import app.navigation15.ZnScreenNavigator
import app.retry.RetryPolicy
import instrument.navigation3.InstrumentNavigator
import navigation.PaywallLauncher
import news.widget4.WidgetPendingIntentFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import sidemenu.routing.Navigator

/**
 * Only adds definitions to the module and resolves nothing itself.
 */
fun registerDefinitions(module: Module) {

    module.factory { InstrumentNavigatorImpl(get(), get(), get()) } bind InstrumentNavigator::class
    module.factory { FeedbackNavigator() } bind PaywallLauncher::class
    module.factory<DefaultHelper> { DefaultHelper() }
    // The explicit type argument makes ContainerNavigator the key. A SavedItemsNavigator is built
    // through the alias, but it is found only as ContainerNavigator, not by its own class.
    module.factory<ContainerNavigator> { ContainerNavigatorImpl(get(), get(), get(), get(), get()) }
    module.factory { AlvoTecPendingIntentFactory(get()) } bind WidgetPendingIntentFactory::class
    module.factory { SearchIntentProvider() } bind RetryPolicy::class

    module.factory { CryptoPagerNavigator(get()) }
    module.factory { HostNavigator(get()) }
    module.factory { MoreMenuNavigator(get()) }
    // set aside until part ? is built: module.factory { ZnScreenNavigator(get()) }
    module.factory { XeScreenNavigator(get()) }
    module.factory { NotificationCenterNavigator(get(), get()) }
    module.factory { ZennoTecNavigator(get()) } bind AnalyticsTracker::class
    module.factory { FedRateMonitorNavigator(get()) }
    module.factory { IcoPagerNavigator(get()) } bind Navigator::class
    module.factory { IdDetailNavigator(get()) }

    // This unqualified AlertsFeedNavigator is the adapters class. The navigation15 class of that
    // name is imported as XeScreenNavigator to avoid the clash.
    module.factory { AlertsFeedNavigator(get()) } bind Headers::class
    // Full package names are needed because navigation15 classes with the same simple names are
    // already imported.
    module.factory { app.navigation.adapters.CryptoPagerNavigator(get()) } bind LegacyCryptoPagerRouter::class
    module.factory { app.navigation.adapters.CurrencyCalculatorNavigator(get()) } bind Certificates::class
    module.factory { app.navigation.adapters.FedRateMonitorNavigator(get()) } bind LegacyFedRateMonitorRouter::class
    module.factory { PreMarketNavigator(get()) } bind Cookies::class
    module.factory { WelvoRoNavigator(get()) } bind Proxy::class
    module.factory { ZendeskNavigator(get()) } bind ContextConsumer::class
    module.factory { PurchasePreviewNavigator(get()) } bind BundleConsumer::class
}
