/*
 * Registers Koin definitions for the subscription, billing, tracking, remote config and purchase
 * deep-link services into a caller-supplied module. installModules applies each private extension
 * to that same Module. Almost every entry is a factory, so each injection builds a fresh instance
 * whose constructor arguments get() resolves by type from the graph. The one exception is
 * PurchaseRepository, which is held as a single shared instance.
 */
package app.di88

import app.network.retrofit.RetrofitProvider2
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Only CurrencySymbolResolver takes an injected dependency; the other three mappers are built with
 * no arguments.
 */
private fun Module.registerMappingServices() {
    factory { subscription.mapping.CurrencySymbolResolver(get()) }
    factory { subscription.mapping.PlanMapper() }
    factory { subscription.mapping.SubscriptionResponseMapper() }
    factory { subscription.mapping.GoogleProductMatcher() }
}

private fun Module.registerDataServices() {
    factory { subscription.data.SubscriptionStatusStore(get()) }
    factory { subscription.data.UpdateSubscriptionRepository(get(), get()) }
    factory { subscription.data.SubscriptionPlansRepository(get()) }
    factory { subscription.data.SubscriptionInfoRepository(get()) }
}

private fun Module.registerRemoteConfigServices() {
    factory { app.remoteconfig.RemoteConfigCampaign(get(), get()) }
}

private fun Module.registerPurchaseServices() {
    // Each request for the deep-link handler builds a new instance from three graph-resolved
    // dependencies.
    factory { app.purchase.PurchaseDeepLinkHandler(get(), get(), get()) }
}

private fun Module.registerUseCaseServices() {
    factory { subscription.usecase.TrialStatusChecker(get()) }
    factory { subscription.usecase.LoadSubscriptionPlansUseCase(get(), get()) }
    factory { subscription.usecase.UpdateSubscriptionUseCase(get()) }
    factory { subscription.usecase.LoadSubscriptionStatusUseCase(get(), get(), get()) }
    factory { subscription.usecase.LoadSubscriptionInfoUseCase(get(), get()) }
    factory { subscription.usecase.LandingPageTemplateProvider(get(), get(), get()) }
}

private fun Module.registerSubscriptionServices() {
    // Because this is a factory, every request wraps the qualified provider in a new
    // SubscriptionServiceProvider. Resolution fails at that moment if nothing is registered under
    // the "subscriptionsApi" name.
    factory {
        // The subscriptions API uses its own Retrofit instance, registered under a qualifier
        val retrofitProvider: RetrofitProvider2 = get(named("subscriptionsApi"))
        app.subscription3.SubscriptionServiceProvider(retrofitProvider)
    }
}

private fun Module.registerRepositories() {
    // set aside (the encoder is billing.encoding.UserIdEncodeUseCase, registered in app/di/modules3/DataModules.kt): factory { app.auth.UserIdEncoder(get()) }
    factory { app.auth.UserEmailsRepository(get(), get()) }
    factory { app.auth.UserAccountsProvider(get()) }
    // The bind makes a request for the SubscriptionRepository interface yield a new
    // SubscriptionRepositoryImpl.
    factory { subscription.SubscriptionRepositoryImpl(get(), get(), get()) } bind subscription.SubscriptionRepository::class
    factory { app.subscription.tracking.PlayStoreAnalyticsTracker(get()) }
    factory { app.auth.PurchaseOfferHandler(get(), get(), get(), get(), get()) }
    // Callers asking for BillingFacade receive a freshly built BillingImpl with eight
    // type-resolved dependencies.
    factory { app.auth.BillingImpl(get(), get(), get(), get(), get(), get(), get(), get()) } bind app.auth.BillingFacade::class
    factory { app.auth.ProStatusMonitor(get(), get()) } bind app.auth.ProStatusListener::class
    // As a single, one BillingRepositoryImpl is shared by every PurchaseRepository request. The
    // factory-scoped arguments below, such as PlayStoreAnalyticsTracker, are therefore captured
    // once when it is first created. androidContext() requires that Koin was started with an
    // Android context.
    single<app.auth.PurchaseRepository> {
        app.auth.BillingRepositoryImpl(
            androidContext(),
            get<app.auth.SubscriptionApi>(),
            get<subscription.SubscriptionRepository>(),
            get<app.preferences.storage.AppPreferences>(),
            get<user.UserState>(),
            get<app.login.LoginRepository>(),
            get<billing.GpSubscriptionsTracker>(),
            get<app.analytics4.SessionProvider>(),
            get<subscription.SubscriptionPriceFormatter>(),
            get<app.subscription.tracking.PlayStoreAnalyticsTracker>(),
            get<billing.encoding.UserIdEncodeUseCase>(),
            get<app.core.VersionTracker>(),
            get<app.auth.UserEmailsRepository>(),
            get<app.edition2.LanguageSettings>(),
            get<app.device.DeviceIdProvider>(),
            get<subscription.mapping.GoogleProductMatcher>(),
            get<app.core.PlayServicesChecker>(),
            get<app.resources3.StringResourceProvider>(),
            get<user.UserProfileStateManager>()
        )
    }
}

private fun Module.registerCoreServices() {
    // These analytics helpers are all factories; only BillingAnalyticsUtil has no constructor
    // dependencies.
    factory { app.subscription.tracking.BillingAnalyticsTracker(get(), get()) }
    factory { app.subscription.tracking.BillingAnalyticsUtil() }
    factory { app.subscription.tracking.ProLandingTracker(get(), get()) }
    factory { app.subscription.tracking.ProSubscriptionEventSender(get()) }
    factory { app.subscription.tracking.ProSubscriptionTracker(get(), get(), get()) }
}

/**
 * The call order here does not constrain dependencies between groups, because Koin looks up each
 * definition when an instance is requested, not at registration time.
 */
fun installModules(module: Module) {
    module.registerSubscriptionServices()
    module.registerUseCaseServices()
    module.registerMappingServices()
    module.registerDataServices()
    module.registerRepositories()
    module.registerCoreServices()
    module.registerRemoteConfigServices()
    module.registerPurchaseServices()
}
