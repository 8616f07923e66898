package app.di.modules3

import app.network.retrofit.RetrofitProvider2
import app.playservices.PlayServicesChecker
// set aside until part subscription-pro is built: import app.subscription.gp.GpSubscriptionRepositoryImpl
import app.subscription.gp.SubscriptionRepository
import subscription.data.UpdateSubscriptionRepository
// set aside until part subscription-pro is built: import billing.GpSubscriptionManagerImpl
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

/**
 * Koin resolves definitions at get() time, so these calls can run in any order.
 */
fun Module.defineAllModules() {
    defineBillingServices()
    defineRepositories()
    defineCoreServices()
    defineContextServices()
}

private fun Module.defineCoreServices() {
    // A single tracker instance is shared by every manager the factory below creates.
    single<GpSubscriptionsTracker> { createCoreService() }
    // A new manager is built on each lookup, and it can also be resolved as SubscriptionManager.
    // set aside until part subscription-pro is built: factory {
        // set aside until part subscription-pro is built: GpSubscriptionManagerImpl(
            // set aside until part subscription-pro is built: gpSubscriptionRepository = get(),
            // set aside until part subscription-pro is built: gpSubscriptionsTracker = get(),
            // set aside until part subscription-pro is built: proAuthenticationManager = get(),
            // set aside until part subscription-pro is built: updateSubscriptionRepository = get(),
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: } bind SubscriptionManager::class
}

/**
 * androidApplication() throws unless an Android context was given when Koin started.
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
    // set aside until part subscription-pro is built: factory<GpSubscriptionRepositoryImpl> {
        // set aside until part subscription-pro is built: GpSubscriptionRepositoryImpl(
            // set aside until part subscription-pro is built: get(),
            // set aside until part subscription-pro is built: get(),
            // set aside until part subscription-pro is built: get(),
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: } bind SubscriptionRepository::class
    factory<UpdateSubscriptionRepository> {
        UpdateSubscriptionRepository(apiProvider = get(), buildData = get())
    }
    factory<SubscriptionApi> {
        // Uses the Retrofit provider registered under the "subscriptionsApi" qualifier.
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
