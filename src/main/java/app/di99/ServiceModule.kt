package app.di99

import android.content.Context
import app.analytics4.SessionProvider
import app.core.GeoLocationPrefs
import app.device.DeviceIdProvider
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import app.network.retrofit.RetrofitServiceFactory
import app.preferences.storage.AppPreferences
// set aside until part instrument-app is built: import app.zenrerio.ServerLorleNiaRenderer
import app.zenrerio.LorleNiaAdRenderer
import app.melrinia.LorleNiaMoshiMapper
import app.melrinia.LorleNiaResponseMapper
import user.UserState
import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.lorlenia.server.data.LorleNiaClient
import org.koin.core.module.Module
import org.koin.dsl.bind
// set aside until part instrument-screens is built: import lorlenia.ads.LorleNiaAdHelper
// set aside until part ? is built: import lorlenia.providers.AppsFlyerDetailsProvider
// set aside until part ? is built: import lorlenia.providers.DefaultHeadersProvider
// set aside until part ? is built: import lorlenia.tracking.SendPixelUseCase
import url.routing.UrlRouter

fun registerModules(
    module: Module,
) {
    // Call order here does not matter: Koin resolves each get() when an instance is requested, not
    // at registration. That is why LorleNiaAdHelper may depend on SendPixelUseCase, which is
    // registered later.
    defineUseCase(module)
    defineRepository(module)
    defineLorleNiaData(module)
    defineContextService(module)
    defineLorleNiaRepository(module)
    defineTracking(module)
    defineProviders(module)
}

private fun defineRepository(module: Module): Unit = with(module) {
    // factory rather than single: every request builds a new helper, and with it new instances of
    // each factory-defined dependency below it (SendPixelUseCase, UrlRouter, the providers).
    // set aside until part analytics is built: factory {
        // set aside until part analytics is built: LorleNiaAdHelper(
            // set aside until part analytics is built: adsVisibilityState = get<AdReadinessCheck>(),
            // set aside until part analytics is built: trackingFactory = get<SessionProvider>(),
            // set aside until part analytics is built: appBuildData = get<AppInfo>(),
            // set aside until part analytics is built: appsFlyerDetailsProvider = get<AppsFlyerDetailsProvider>(),
            // set aside until part analytics is built: defaultHeadersProvider = get<DefaultHeadersProvider>(),
            // set aside until part analytics is built: prefsManager = get<AppPreferences>(),
            // set aside until part analytics is built: urlRouter = get<UrlRouter>(),
            // set aside until part analytics is built: sendPixelUseCase = get<SendPixelUseCase>(),
        // set aside until part analytics is built: )
    // set aside until part analytics is built: }
}

private fun defineLorleNiaData(module: Module): Unit = with(module) {
    factory {
        LorleNiaClient(
            retrofitApiClientBuilder = get<RetrofitServiceFactory>()
        )
    }
}

private fun defineUseCase(module: Module): Unit = with(module) {
    // bind also registers this definition under LorleNiaAdRenderer, so get<LorleNiaAdRenderer>()
    // yields a new ServerLorleNiaRenderer on each call.
    // set aside until part instrument-screens is built: factory<ServerLorleNiaRenderer> {
        // set aside until part instrument-screens is built: ServerLorleNiaRenderer(
            // set aside until part instrument-screens is built: lorleNiaViewFromServer = get<LorleNiaAdHelper>()
        // set aside until part instrument-screens is built: )
    // set aside until part instrument-screens is built: }.bind<LorleNiaAdRenderer>()
}

private fun defineLorleNiaRepository(module: Module): Unit = with(module) {
    // set aside until part ? is built: factory {
        // set aside until part ? is built: SendPixelUseCase(
            // set aside until part ? is built: lorleNiaClient = get<LorleNiaClient>(),
            // set aside until part ? is built: coroutineDispatchers = get<CoroutineDispatchers>(),
        // set aside until part ? is built: )
    // set aside until part ? is built: }
}

private fun defineTracking(module: Module): Unit = with(module) {
    factory {
        LorleNiaResponseMapper(
            prefsManager = get<AppPreferences>()
        )
    }
    factory {
        LorleNiaMoshiMapper(
            prefsManager = get<AppPreferences>()
        )
    }
}

private fun defineContextService(module: Module): Unit = with(module) {
    // Context must be declared elsewhere in the graph. If it is not, resolution fails when
    // UrlRouter is first requested, not at startup.
    factory {
        UrlRouter(
            applicationContext = get<Context>(),
            exceptionReporter = get<CrashReporter>(),
        )
    }
}

private fun defineProviders(module: Module): Unit = with(module) {
    // set aside until part ? is built: factory {
        // set aside until part ? is built: AppsFlyerDetailsProvider(
            // set aside until part ? is built: preferencesManager = get<AppPreferences>()
        // set aside until part ? is built: )
    // set aside until part ? is built: }
    // set aside until part ? is built: factory {
        // set aside until part ? is built: DefaultHeadersProvider(
            // set aside until part ? is built: preferencesManager = get<AppPreferences>(),
            // set aside until part ? is built: appInfo = get<AppInfo>(),
            // set aside until part ? is built: userState = get<UserState>(),
            // set aside until part ? is built: geoLocationPrefs = get<GeoLocationPrefs>(),
            // set aside until part ? is built: deviceIdProvider = get<DeviceIdProvider>(),
        // set aside until part ? is built: )
    // set aside until part ? is built: }
}
