package app.di93

// set aside until part app-shell-navigation is built: import app.analytics.AnalyticsTracker
import app.callbacks4.BundleConsumer
import app.callbacks4.Certificates
import app.callbacks4.ContextConsumer
// set aside until part app-shell-navigation is built: import app.callbacks4.Cookies
import app.callbacks4.Headers
import app.callbacks4.LegacyCryptoPagerRouter
import app.callbacks4.LegacyFedRateMonitorRouter
// set aside until part app-shell-navigation is built: import app.callbacks4.Proxy
import app.container.nav.ContainerNavigator
// set aside until part app-shell-navigation is built: import app.navigation.adapters.AlertsFeedNavigator
// set aside until part app-shell-navigation is built: import app.navigation.adapters.PreMarketNavigator
// set aside until part app-shell-navigation is built: import app.navigation.adapters.PurchasePreviewNavigator
// set aside until part app-shell-navigation is built: import app.navigation.adapters.WelvoRoNavigator
// set aside until part app-shell-navigation is built: import app.navigation.adapters.ZendeskNavigator
// set aside until part ? is built: import app.navigation13.ContainerNavigatorImpl
// set aside until part ? is built: import app.navigation13.DefaultHelper
// set aside until part app-shell-navigation is built: import app.navigation13.FeedbackNavigator
// set aside until part app-shell-navigation is built: import app.navigation13.InstrumentNavigatorImpl
// set aside until part app-shell-navigation is built: import app.navigation13.AlvoTecPendingIntentFactory
// set aside until part app-shell-navigation is built: import app.navigation13.SearchIntentProvider
// set aside until part app-shell-navigation is built: import app.navigation15.CryptoPagerNavigator
// set aside until part app-shell-navigation is built: import app.navigation15.FedRateMonitorNavigator
// set aside until part app-shell-navigation is built: import app.navigation15.IcoPagerNavigator
// set aside until part app-shell-navigation is built: import app.navigation15.IdDetailNavigator
// set aside until part app-shell-navigation is built: import app.navigation15.NotificationCenterNavigator
// set aside until part app-shell-navigation is built: import app.navigation15.ZennoTecNavigator
// set aside until part app-shell-navigation is built: import app.navigation15.AlertsFeedNavigator as XeScreenNavigator
// set aside until part ? is built: import app.navigation15.ZnScreenNavigator
// set aside until part ? is built: import app.retry.RetryPolicy
import instrument.navigation3.InstrumentNavigator
import navigation.PaywallLauncher
import news.widget4.WidgetPendingIntentFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import sidemenu.routing.Navigator

fun registerDefinitions(module: Module) {

    // factory builds a new instance on every lookup. With bind, the same definition also answers
    // requests for the bound type, still creating a fresh object each time.
    // set aside until part app-shell-navigation is built: module.factory { InstrumentNavigatorImpl(get(), get(), get()) } bind InstrumentNavigator::class
    // set aside until part app-shell-navigation is built: module.factory { FeedbackNavigator() } bind PaywallLauncher::class
    // set aside until part ? is built: module.factory<DefaultHelper> { DefaultHelper() }
    // The explicit type argument registers this under ContainerNavigator only. Asking for
    // ContainerNavigatorImpl directly would fail to resolve.
    // set aside until part ? is built: module.factory<ContainerNavigator> { ContainerNavigatorImpl(get(), get(), get(), get(), get()) }
    // set aside until part app-shell-navigation is built: module.factory { AlvoTecPendingIntentFactory(get()) } bind WidgetPendingIntentFactory::class
    // set aside until part ? is built: module.factory { SearchIntentProvider() } bind RetryPolicy::class

    // Without bind, these are resolvable only by their concrete class. Each get() is filled by the
    // type its constructor parameter declares.
    // set aside until part app-shell-navigation is built: module.factory { CryptoPagerNavigator(get()) }
    // set aside until part ? is built: module.factory { ZnScreenNavigator(get()) }
    // set aside until part app-shell-navigation is built: module.factory { XeScreenNavigator(get()) }
    // set aside until part app-shell-navigation is built: module.factory { NotificationCenterNavigator(get(), get()) }
    // set aside until part app-shell-navigation is built: module.factory { ZennoTecNavigator(get()) } bind AnalyticsTracker::class
    // set aside until part app-shell-navigation is built: module.factory { FedRateMonitorNavigator(get()) }
    // set aside until part app-shell-navigation is built: module.factory { IcoPagerNavigator(get()) } bind Navigator::class
    // set aside until part app-shell-navigation is built: module.factory { IdDetailNavigator(get()) }

    // set aside until part app-shell-navigation is built: module.factory { AlertsFeedNavigator(get()) } bind Headers::class
    // Fully qualified because this class shares its simple name with the imported app.navigation15
    // class registered above. Koin keys definitions by class, so both can coexist.
    // set aside until part app-shell-navigation is built: module.factory { app.navigation.adapters.CryptoPagerNavigator(get()) } bind LegacyCryptoPagerRouter::class
    // set aside until part app-shell-navigation is built: module.factory { app.navigation.adapters.CurrencyCalculatorNavigator(get()) } bind Certificates::class
    // set aside until part app-shell-navigation is built: module.factory { app.navigation.adapters.FedRateMonitorNavigator(get()) } bind LegacyFedRateMonitorRouter::class
    // set aside until part app-shell-navigation is built: module.factory { PreMarketNavigator(get()) } bind Cookies::class
    // set aside until part app-shell-navigation is built: module.factory { WelvoRoNavigator(get()) } bind Proxy::class
    // set aside until part app-shell-navigation is built: module.factory { ZendeskNavigator(get()) } bind ContextConsumer::class
    // set aside until part app-shell-navigation is built: module.factory { PurchasePreviewNavigator(get()) } bind BundleConsumer::class
}
