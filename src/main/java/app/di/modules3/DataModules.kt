/*
 * Registers the subscription and billing graph in a Koin module, with defineAllModules as the
 * single entry point. The tracker and the Play Services checker are singletons, and everything
 * else is a factory. The helpers only add definitions, and each get() is resolved when an instance
 * is created, so the helpers can be called in any order.
 */
package app.di.modules3

import app.network.retrofit.RetrofitProvider2
import app.playservices.PlayServicesChecker
import app.subscription.gp.GpSubscriptionRepositoryImpl
import app.subscription.gp.SubscriptionRepository
import subscription.data.UpdateSubscriptionRepository
import billing.GpSubscriptionManagerImpl
import billing.GpSubscriptionsTracker
import billing.QonversionSubscriptionsTracker
import billing.SubscriptionManager
import billing.api.SubscriptionApi
import billing.encoding.UserIdEncodeUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun Module.defineAllModules() {
    defineBillingServices()
    defineRepositories()
    defineCoreServices()
    defineContextServices()
}

private fun Module.defineCoreServices() {
    // One tracker instance is shared app-wide, so every manager built below receives that same
    // instance.
    single<GpSubscriptionsTracker> { createCoreService() }
    // A new manager is built on each injection, and through bind it is also resolvable as
    // SubscriptionManager.
    factory {
        GpSubscriptionManagerImpl(
            gpSubscriptionRepository = get(),
            gpSubscriptionsTracker = get(),
            proAuthenticationManager = get(),
            updateSubscriptionRepository = get(),
        )
    } bind SubscriptionManager::class
}

/**
 * Runs inside the definition's Scope, so get() and androidApplication() resolve from the
 * container.
 */
private fun Scope.createCoreService(): GpSubscriptionsTracker = QonversionSubscriptionsTracker(
    userState = get(),
    languageManager = get(),
    smdProvider = get(),
    appBuildData = get(),
    application = androidApplication(),
    coroutineContextProvider = get(),
)

private fun Module.defineBillingServices() {
    factory<GpSubscriptionRepositoryImpl> {
        GpSubscriptionRepositoryImpl(
            get(),
            get(),
            get(),
        )
    } bind SubscriptionRepository::class
    factory<UpdateSubscriptionRepository> {
        UpdateSubscriptionRepository(apiProvider = get(), buildData = get())
    }
    factory<SubscriptionApi> {
        // Requires a RetrofitProvider2 registered under the "subscriptionsApi" qualifier, or
        // resolving SubscriptionApi fails.
        get<RetrofitProvider2>(named("subscriptionsApi"))
            .getService(SubscriptionApi::class.java)
    }
}

private fun Module.defineRepositories() {
    factory<UserIdEncodeUseCase> { UserIdEncodeUseCase(get(), get()) }
}


private fun Module.defineContextServices() {
    single { PlayServicesChecker(get()) }
}
