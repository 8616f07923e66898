/*
 * Registers the Koin definitions for the app's networking stack: base URL providers, HTTP client
 * providers, caching, interceptors and Retrofit service providers for four backends told apart by
 * qualifier (unqualified, "newApi", "proApi", "subscriptionsApi"). Each backend pairs a
 * RetrofitBuilderFactory, built from an HTTP client provider, a UrlProvider and an annotation
 * adapter factory, with a RetrofitServiceProvider that wraps that builder factory together with
 * the shared Moshi and Gson instances. registerAllModules applies every group to one module.
 */
package app.di74

import app.crashreport.CrashReportHolder
import app.network.interceptors.NetworkConnectivity
import app.network.interceptors.UrlProvider
import app.network.retrofit.RetrofitProvider2
import services.ServiceFactory
import app.network2.CacheFactory
import app.network2.DebugHttpClientProvider
import app.network2.HttpClientProvider
import app.network2.ReleaseHttpClientProvider
import app.registration.RegistrationCheckStore
import app.url2.AppApiUrlProvider
import app.url2.NewApiUrlProvider
import app.url2.ProUrlProvider
import app.url2.SubscriptionsUrlProvider
import com.squareup.moshi.Moshi
import interceptors.CacheInterceptor
import interceptors.LoggingInterceptorFactory
import interceptors.MockInterceptor
import interceptors.NetworkLogInterceptorFactory
import net.dralafen.CacheAdapterFactory
import net.dralafen.RequestInfoStore
import network.retrofit.RetrofitBuilderFactory
import network.retrofit.RetrofitServiceFactory
import network.retrofit.RetrofitServiceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Only the builder factory is resolved by qualifier; Moshi and Gson come from the unqualified
 * definitions, so every backend shares the same instances.
 */
private fun provideProApiClient(scope: Scope, params: ParametersHolder) = RetrofitServiceProvider(
    retrofitBuilderFactory = scope.get<RetrofitBuilderFactory>(qualifier = named("proApi")),
    defaultMoshi = scope.get(),
    defaultGson = scope.get()
)

/**
 * Both the HTTP client and the base URL are looked up under "proApi", so this backend gets the
 * DebugHttpClientProvider registered with that qualifier.
 */
private fun provideProApiRepository(scope: Scope, params: ParametersHolder) = RetrofitBuilderFactory(
    okHttpFactory = scope.get(qualifier = named("proApi")),
    serverUrlProvider = scope.get(qualifier = named("proApi")),
    annotationAdapterFactory = scope.get()
)

/**
 * Same wiring as the pro API client, pointed at the "subscriptionsApi" builder factory.
 */
private fun provideSubscriptionsApiClient(scope: Scope, params: ParametersHolder) = RetrofitServiceProvider(
    retrofitBuilderFactory = scope.get<RetrofitBuilderFactory>(qualifier = named("subscriptionsApi")),
    defaultMoshi = scope.get(),
    defaultGson = scope.get()
)

// The subscriptions API shares the pro API's HTTP client but has its own base URL
private fun provideSubscriptionsRepository(scope: Scope, params: ParametersHolder) = RetrofitBuilderFactory(
    okHttpFactory = scope.get(qualifier = named("proApi")),
    serverUrlProvider = scope.get(qualifier = named("subscriptionsApi")),
    annotationAdapterFactory = scope.get()
)

/**
 * The unqualified UrlProvider is the one the default RetrofitBuilderFactory resolves; each
 * qualified one serves the builder factory with the same qualifier.
 */
private fun Module.registerEndpointDefinitions() {
    single<UrlProvider> { AppApiUrlProvider(get()) }
    single<UrlProvider>(qualifier = named("newApi")) { NewApiUrlProvider(get()) }
    single<UrlProvider>(qualifier = named("proApi")) { ProUrlProvider(get()) }
    single<UrlProvider>(qualifier = named("subscriptionsApi")) { SubscriptionsUrlProvider(get()) }
}

private fun Module.registerDomainDefinitions() {
    // androidContext() needs the Android context to be set when Koin starts, otherwise resolving
    // this definition fails.
    single { CacheFactory(androidContext()) }
    single {
        CacheInterceptor(
            networkStateManager = get(),
            registration = get(),
            sessionsCounter = get()
        )
    }
}

private fun Module.registerFeatureDefinitions() {
    // As a factory, a new instance is created on every lookup; the binds make it resolvable as
    // ServiceFactory and as the app.network.retrofit RetrofitServiceFactory type, which differs
    // from the network.retrofit class built here.
    factory {
        RetrofitServiceFactory(
            okHttpFactory = get(),
            annotationAdapterFactory = get()
        )
    } binds arrayOf(ServiceFactory::class, app.network.retrofit.RetrofitServiceFactory::class)

    // Bound as the unqualified HttpClientProvider, so an unqualified lookup of that type builds a
    // fresh ReleaseHttpClientProvider each time.
    factory {
        ReleaseHttpClientProvider(
            interceptorModifiersFactory = get(),
            cacheInterceptorFactory = get(),
            cacheFactory = get(),
            loggingInterceptorFactory = get(),
            appBuildData = get(),
            mockResponseInterceptorFactory = get(),
            chuckerLoggerFactory = get(),
        )
    } bind HttpClientProvider::class

    // The "proApi" client takes its interceptor modifiers from the "proApi" qualifier and, unlike
    // the unqualified one, an authenticator factory; the pro and subscriptions builder factories
    // both use it.
    factory(qualifier = named("proApi")) {
        DebugHttpClientProvider(
            interceptorModifiersFactory = get(qualifier = named("proApi")),
            cacheInterceptorFactory = get(),
            cacheFactory = get(),
            loggingInterceptorFactory = get(),
            authenticatorFactory = get(),
            appBuildData = get(),
            mockResponseInterceptorFactory = get(),
            chuckerLoggerFactory = get(),
        )
    } bind HttpClientProvider::class

    single {
        NetworkConnectivity(
            systemServiceProvider = get()
        )
    }

    // A single instance, so every consumer reads and writes the same store.
    single { RequestInfoStore() }

    single {
        RegistrationCheckStore(
            prefsManager = get(),
            dateTimeProvider = get(),
        )
    }

    single { LoggingInterceptorFactory(appBuildData = get()) }
    single { CrashReportHolder(crashReportManager = get()) }
    single { CacheAdapterFactory(registration = get()) }
    // A plain Moshi with no custom adapters, shared as the default by all
    // RetrofitServiceProviders.
    single { Moshi.Builder().build() }
    single {
        MockInterceptor(
            context = get(),
            appBuildData = get()
        )
    }
    single {
        NetworkLogInterceptorFactory(
            prefsManager = get(),
            context = get(),
        )
    }
}

private fun Module.registerNetworkDefinitions() {
    // The extra binding makes lookups by RetrofitServiceProvider and by unqualified
    // RetrofitProvider2 return this same singleton; the qualified providers are reachable only as
    // RetrofitProvider2 with their qualifier.
    single<RetrofitProvider2> {
        RetrofitServiceProvider(
            retrofitBuilderFactory = get(),
            defaultMoshi = get(),
            defaultGson = get(),
        )
    } binds arrayOf(RetrofitServiceProvider::class)
    single {
        RetrofitBuilderFactory(
            okHttpFactory = get(),
            serverUrlProvider = get(),
            annotationAdapterFactory = get(),
        )
    }

    single<RetrofitProvider2>(qualifier = named("newApi")) {
        RetrofitServiceProvider(
            retrofitBuilderFactory = get(qualifier = named("newApi")),
            defaultMoshi = get(),
            defaultGson = get(),
        )
    }
    // Uses the unqualified HTTP client with the "newApi" base URL.
    single(qualifier = named("newApi")) {
        RetrofitBuilderFactory(
            okHttpFactory = get(),
            serverUrlProvider = get(qualifier = named("newApi")),
            annotationAdapterFactory = get(),
        )
    }
    // it is the ParametersHolder passed to the lookup, forwarded unchanged.
    single<RetrofitProvider2>(qualifier = named("proApi")) { provideProApiClient(this, it) }
    single(qualifier = named("proApi")) {
        provideProApiRepository(
            this,
            it
        )
    }

    single<RetrofitProvider2>(qualifier = named("subscriptionsApi")) { provideSubscriptionsApiClient(this, it) }
    single(qualifier = named("subscriptionsApi")) {
        provideSubscriptionsRepository(this, it)
    }
}

/**
 * Koin runs a definition's get() calls only when the instance is first requested, so a group may
 * depend on definitions registered by a later call here.
 */
fun registerAllModules(module: Module) {
    module.registerNetworkDefinitions()
    module.registerEndpointDefinitions()
    module.registerFeatureDefinitions()
    module.registerDomainDefinitions()
}
