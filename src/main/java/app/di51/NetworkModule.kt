package app.di51

import app.analytics11.UserFirebaseProperties
// set aside until part di-koin is built: import apiservices.ApiServiceModule
import app.monitoring.AppInfo
import app.core.AppSettings
import app.core.GeoLocationPrefs
import app.core.VersionTracker
import app.portfolio3.AppsFlyerDetailsReader
import app.broadcast.LocalBroadcastManagerProvider
// set aside until part di-koin is built: import clients.ClientDefinitions
// set aside until part data-layer is built: import com.quaterex.investing.data.network.component.DeviceRegistrationResponseProcessor
// set aside until part data-layer is built: import com.quaterex.investing.data.network.component.LastHitComponent
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.RetrofitProvider
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.AnalyticsHeaderModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.AppsFlyerHeaderModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.DeviceUniqueIdHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.DomainIdHeaderModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.GeoLocationHeaderModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.LangIdQueryParamModifier
import com.quaterex.investing.data.network.retrofit.modifier.LanguageHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.RcConfigHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.StaticHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.ThemeQueryParamModifier
import com.quaterex.investing.data.network.retrofit.modifier.TimeOffsetQueryParamModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.TokenHeaderModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.TokenProHeaderModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.UserAgentModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.VersionCodeHeaderModifier
// set aside until part data-layer is built: import com.quaterex.investing.data.network.retrofit.modifier.VersionNameHeaderModifier
import com.squareup.moshi.Moshi
// set aside until part ? is built: import device.DeviceIdProvider
// set aside until part di-koin is built: import app.di74.registerAllModules
import app.network.retrofit.RetrofitProvider2
import interceptors.RequestModifierInterceptor
import app.edition2.LanguageSettings
import app.network.interceptors.ParamsProcessor
import app.network.interceptors.RequestParamsProcessor
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.preferences.storage.AppPreferences
import app.registration.RegistrationCheckStore
// set aside until part di-koin is built: import remote.RemoteDefinitions
import common.settings.SettingValueReader
import app.resources3.StringResourceProvider
import app.util3.TimeProvider
import user.UserState

/**
 * Koin DI module for network layer components.
 *
 * Provides Retrofit, request modifiers and associated network components.
 */
object NetworkModule {

    /**
     * The network module with all dependencies.
     */
    val module: Module = module {
        // The DSL receiver is handed to a plain function so the definitions can live in helpers.
        // Everything below still lands in this one module.
        // set aside until part di-koin is built: registerDefinitions(this)
    }

    /**
     * Registers all network definitions with the module.
     */
    // set aside until part data-layer is built: private fun registerDefinitions(module: Module) {
        // set aside until part data-layer is built: // The lambda runs on first request, so RetrofitProvider2 only has to be bound somewhere in
        // set aside until part data-layer is built: // the loaded modules by then, not declared above this line.
        // set aside until part data-layer is built: module.single { RetrofitProvider(get<RetrofitProvider2>()) }

        // set aside until part data-layer is built: // Both interceptors have the type RequestModifierInterceptor, and the "proApi" qualifier
        // set aside until part data-layer is built: // keeps them under separate keys. Consumers must ask with named("proApi") to get this one;
        // set aside until part data-layer is built: // an unqualified get returns the regular config below.
        // set aside until part data-layer is built: module.single(named("proApi")) { createProApiConfig(this, it) }

        // set aside until part data-layer is built: module.single { createApiConfig(this, it) }

        // set aside until part data-layer is built: module.single { createDeviceRegistrationProcessor(this, it) }

        // set aside until part data-layer is built: module.single { createLastHitComponent(this, it) }

        // set aside until part data-layer is built: // These registrars write into the same module. If any of them declared an unqualified
        // set aside until part data-layer is built: // RequestModifierInterceptor, it would share the key of the regular config above.
        // set aside until part data-layer is built: registerAllModules(module)

        // set aside until part data-layer is built: RemoteDefinitions.register(module)

        // set aside until part data-layer is built: ClientDefinitions.register(module)

        // set aside until part data-layer is built: ApiServiceModule.registerDefinitions(module)
    // set aside until part data-layer is built: }

    /**
     * Creates configuration for the pro API.
     */
    // set aside until part analytics is built: private fun createProApiConfig(scope: Scope, it: ParametersHolder): RequestModifierInterceptor {
        // set aside until part analytics is built: // The query parameters match the regular API's list. Change both lists together to keep
        // set aside until part analytics is built: // the two configs aligned.
        // set aside until part analytics is built: val queryModifier = listOf<ParamsProcessor>(
            // set aside until part analytics is built: LangIdQueryParamModifier(scope.get<LanguageSettings>()),
            // set aside until part analytics is built: TimeOffsetQueryParamModifier(scope.get<TimeProvider>()),
            // set aside until part analytics is built: ThemeQueryParamModifier(scope.get<AppSettings>())
        // set aside until part analytics is built: )

        // set aside until part analytics is built: // This list differs from the regular one: it adds TokenProHeaderModifier and
        // set aside until part analytics is built: // DomainIdHeaderModifier, and leaves out LanguageHeaderModifier and
        // set aside until part analytics is built: // RcConfigHeaderModifier. Each scope.get runs once, when this singleton is first built, so
        // set aside until part analytics is built: // a missing binding fails at that point and not at startup.
        // set aside until part analytics is built: val headersModifier = listOf<RequestParamsProcessor>(
            // set aside until part analytics is built: VersionCodeHeaderModifier(scope.get<VersionTracker>()),
            // set aside until part analytics is built: VersionNameHeaderModifier(scope.get<AppInfo>()),
            // set aside until part analytics is built: GeoLocationHeaderModifier(scope.get<GeoLocationPrefs>()),
            // set aside until part analytics is built: AnalyticsHeaderModifier(scope.get<UserFirebaseProperties>()),
            // set aside until part analytics is built: DeviceUniqueIdHeaderModifier(scope.get<DeviceIdProvider>()),
            // set aside until part analytics is built: StaticHeaderModifier(),
            // set aside until part analytics is built: AppsFlyerHeaderModifier(scope.get<AppsFlyerDetailsReader>()),
            // set aside until part analytics is built: TokenHeaderModifier(scope.get<UserState>()),
            // set aside until part analytics is built: TokenProHeaderModifier(scope.get<UserState>()),
            // set aside until part analytics is built: UserAgentModifier(scope.get<AppInfo>()),
            // set aside until part analytics is built: DomainIdHeaderModifier(scope.get<LanguageSettings>())
        // set aside until part analytics is built: )

        // set aside until part analytics is built: return RequestModifierInterceptor(
            // set aside until part analytics is built: queryModifier,
            // set aside until part analytics is built: headersModifier
        // set aside until part analytics is built: )
    // set aside until part analytics is built: }

    /**
     * Creates configuration for the regular API.
     */
    // set aside until part analytics is built: private fun createApiConfig(scope: Scope, it: ParametersHolder): RequestModifierInterceptor {
        // set aside until part analytics is built: val queryModifier = listOf<ParamsProcessor>(
            // set aside until part analytics is built: LangIdQueryParamModifier(scope.get<LanguageSettings>()),
            // set aside until part analytics is built: TimeOffsetQueryParamModifier(scope.get<TimeProvider>()),
            // set aside until part analytics is built: ThemeQueryParamModifier(scope.get<AppSettings>())
        // set aside until part analytics is built: )

        // set aside until part analytics is built: // The regular headers include the language and RcConfig modifiers, so SettingValueReader
        // set aside until part analytics is built: // and Moshi must be bound before this singleton is first requested. The pro-only token and
        // set aside until part analytics is built: // domain headers are absent here.
        // set aside until part analytics is built: val headersModifier = listOf<RequestParamsProcessor>(
            // set aside until part analytics is built: VersionCodeHeaderModifier(scope.get<VersionTracker>()),
            // set aside until part analytics is built: VersionNameHeaderModifier(scope.get<AppInfo>()),
            // set aside until part analytics is built: GeoLocationHeaderModifier(scope.get<GeoLocationPrefs>()),
            // set aside until part analytics is built: AnalyticsHeaderModifier(scope.get<UserFirebaseProperties>()),
            // set aside until part analytics is built: DeviceUniqueIdHeaderModifier(scope.get<DeviceIdProvider>()),
            // set aside until part analytics is built: LanguageHeaderModifier(scope.get<LanguageSettings>()),
            // set aside until part analytics is built: StaticHeaderModifier(),
            // set aside until part analytics is built: AppsFlyerHeaderModifier(scope.get<AppsFlyerDetailsReader>()),
            // set aside until part analytics is built: TokenHeaderModifier(scope.get<UserState>()),
            // set aside until part analytics is built: UserAgentModifier(scope.get<AppInfo>()),
            // set aside until part analytics is built: RcConfigHeaderModifier(scope.get<SettingValueReader>(), scope.get<Moshi>())
        // set aside until part analytics is built: )

        // set aside until part analytics is built: return RequestModifierInterceptor(
            // set aside until part analytics is built: queryModifier,
            // set aside until part analytics is built: headersModifier
        // set aside until part analytics is built: )
    // set aside until part analytics is built: }

    /**
     * Creates the device registration response processor.
     */
    // set aside until part data-layer is built: private fun createDeviceRegistrationProcessor(
        // set aside until part data-layer is built: scope: Scope,
        // set aside until part data-layer is built: it: ParametersHolder
    // set aside until part data-layer is built: ): DeviceRegistrationResponseProcessor = DeviceRegistrationResponseProcessor(
        // set aside until part data-layer is built: scope.get<AppPreferences>(),
        // set aside until part data-layer is built: scope.get<StringResourceProvider>(),
        // set aside until part data-layer is built: scope.get<LocalBroadcastManagerProvider>(),
        // set aside until part data-layer is built: scope.get<RegistrationCheckStore>()
    // set aside until part data-layer is built: )

    /**
     * Creates the last hit component.
     */
    // set aside until part data-layer is built: private fun createLastHitComponent(
        // set aside until part data-layer is built: scope: Scope,
        // set aside until part data-layer is built: it: ParametersHolder
    // set aside until part data-layer is built: ): LastHitComponent = LastHitComponent(
        // set aside until part data-layer is built: scope.get<AppPreferences>()
    // set aside until part data-layer is built: )
}
