/*
 * Declares Koin definitions for in-app messaging, analytics and the country-check API into a
 * module the caller supplies. registerModules calls four private Module extensions, and each adds
 * single or factory definitions. Constructor arguments come from get(), which Koin resolves when
 * an instance is first requested. So each dependency named here must be declared somewhere in the
 * graph by then.
 */
package app.inappmessaging.di

import analytics.country.CheckCountryApi
import analytics.country.CheckCountryInfoRepository
import app.analytics11.UserFirebaseProperties
import app.analytics3.AnalyticsHolder
import app.analytics3.AnalyticsTracker
import app.analytics3.GatewayInterface
import app.analytics3.UserPropertiesManagerImpl
import app.analytics4.AnalyticsModule
import app.analytics4.SessionRefresher
import app.monitoring.SessionTracker
import app.network.retrofit.RetrofitProvider2
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Registers the in-app messaging dependencies into [module].
 */
fun registerModules(module: Module) {
    module.declareSingletons()
    module.declareRepositories()
    module.declareFactories()
    module.declareNewApiDefinition()
}

private fun Module.declareNewApiDefinition() {
    // Each injection asks the provider qualified "newApi" for a CheckCountryApi service, and
    // resolution fails if no provider carries that qualifier.
    factory<CheckCountryApi> {
        get<RetrofitProvider2>(qualifier = named("newApi")).getService(CheckCountryApi::class.java)
    }
}

private fun Module.declareSingletons() {
    single<SessionTracker> { AnalyticsTracker.getInstance() }
    // A factory builds a new AnalyticsHolder on every injection, unlike the singles around it.
    factory {
        val analyticsModule = get<AnalyticsModule>()
        AnalyticsHolder(analyticsModule = analyticsModule)
    }
    // Bind SessionRefresher to UserPropertiesManagerImpl
    single {
        // Through binds, this one instance serves requests for UserPropertiesManagerImpl,
        // SessionRefresher and UserPropertiesManager.
        UserPropertiesManagerImpl(
            analyticsModule = get(),
            userPropertiesFactory = get(),
            remoteConfigLoader = get(),
            coroutineContextProvider = get(),
        )
    }.binds(arrayOf(SessionRefresher::class, managers.UserPropertiesManager::class))

    single<com.google.firebase.inappmessaging.FirebaseInAppMessaging> {
        com.google.firebase.inappmessaging.FirebaseInAppMessaging.getInstance()
    }
}

private fun Module.declareFactories() {
    // This is a single, so every injection shares one UserFirebaseProperties.
    single { UserFirebaseProperties(coroutineContextProvider = get()) }

    factory {
        GatewayInterface(
            prefsManager = get(),
            deviceIdProvider = get(),
            appBuildData = get(),
            appsFlyerDetailsState = get(),
            userState = get(),
            appSettings = get(),
            appSessionsCounter = get(),
            languageManager = get(),
            userAttrsRepository = get(),
            subscriptionInteractor = get(),
            installationInfoRepository = get(),
            billingRepository = get(),
            appNotificationSettings = get(),
            checkCountryInfoRepository = get(),
            userFirebasePropertiesFactory = get(),
            portfolioAnalyticsProvider = get()
        )
    }
}

private fun Module.declareRepositories() {
    // Each injection gets a new repository, built around the CheckCountryApi factory above.
    factory {
        CheckCountryInfoRepository(
            checkCountryApi = get(),
            context = get()
        )
    }
}
