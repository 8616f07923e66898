package app.di99

import android.content.Context
import app.analytics4.SessionProvider
import app.core.GeoLocationPrefs
import app.device.DeviceIdProvider
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import app.network.retrofit.RetrofitServiceFactory
import app.preferences.storage.AppPreferences
import app.zenrerio.ServerLorleNiaRenderer
import app.zenrerio.LorleNiaAdRenderer
import app.melrinia.LorleNiaMoshiMapper
import app.melrinia.LorleNiaResponseMapper
import user.UserState
import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.lorlenia.server.data.LorleNiaClient
import org.koin.core.module.Module
import org.koin.dsl.bind
import lorlenia.ads.LorleNiaAdHelper
import app.portfolio3.AppsFlyerDetailsReader as AppsFlyerDetailsProvider
import lorlenia.providers.DefaultHeadersProvider
import lorlenia.tracking.SendPixelUseCase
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
    factory {
        LorleNiaAdHelper(
            adsVisibilityState = get<AdReadinessCheck>(),
            trackingFactory = get<SessionProvider>(),
            appBuildData = get<AppInfo>(),
            appsFlyerDetailsProvider = get<AppsFlyerDetailsProvider>(),
            defaultHeadersProvider = get<DefaultHeadersProvider>(),
            prefsManager = get<AppPreferences>(),
            urlRouter = get<UrlRouter>(),
            sendPixelUseCase = get<SendPixelUseCase>(),
        )
    }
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
    factory<ServerLorleNiaRenderer> {
        ServerLorleNiaRenderer(
            lorleNiaViewFromServer = get<LorleNiaAdHelper>()
        )
    }.bind<LorleNiaAdRenderer>()
}

private fun defineLorleNiaRepository(module: Module): Unit = with(module) {
    factory {
        SendPixelUseCase(
            lorleNiaClient = get<LorleNiaClient>(),
            coroutineDispatchers = get<CoroutineDispatchers>(),
        )
    }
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
    factory {
        DefaultHeadersProvider(
            appInfo = get<AppInfo>(),
            userState = get<UserState>(),
            geoLocationPrefs = get<GeoLocationPrefs>(),
            deviceIdProvider = get<DeviceIdProvider>(),
        )
    }
}
