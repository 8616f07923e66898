/*
 * Registers the network layer in Koin as singletons: a RetrofitProvider that wraps
 * RetrofitProvider2, two RequestModifierInterceptor instances, a device registration response
 * processor and a last-hit component. After those, it passes the same module to
 * registerAllModules. Each private factory receives the resolving Scope and pulls its
 * collaborators from it with get. Every type they request must therefore be declared in some
 * module loaded into the same Koin application, or resolution fails when that singleton is first
 * created. The two interceptors share identical query modifiers and differ only in their header
 * modifiers. The named "proApi" qualifier keeps the pro variant apart from the unqualified one.
 */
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
import com.quaterex.investing.data.network.component.DeviceRegistrationResponseProcessor
import com.quaterex.investing.data.network.component.LastHitComponent
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import com.quaterex.investing.data.network.retrofit.modifier.AnalyticsHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.AppsFlyerHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.DeviceUniqueIdHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.DomainIdHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.GeoLocationHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.LangIdQueryParamModifier
import com.quaterex.investing.data.network.retrofit.modifier.LanguageHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.RcConfigHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.StaticHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.ThemeQueryParamModifier
import com.quaterex.investing.data.network.retrofit.modifier.TimeOffsetQueryParamModifier
import com.quaterex.investing.data.network.retrofit.modifier.TokenHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.TokenProHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.UserAgentModifier
import com.quaterex.investing.data.network.retrofit.modifier.VersionCodeHeaderModifier
import com.quaterex.investing.data.network.retrofit.modifier.VersionNameHeaderModifier
import com.squareup.moshi.Moshi
import app.deviceid.DeviceIdProvider
import app.di74.registerAllModules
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
        // The module lambda's receiver is the Module being built, so passing this lets the private
        // helper add definitions to it. The registration runs once, when this val is initialized.
        registerDefinitions(this)
    }

    /**
     * Registers all network definitions with the module.
     */
    private fun registerDefinitions(module: Module) {
        // RetrofitProvider2 is not declared in this file, so some other loaded module must provide
        // it before this singleton is requested.
        module.single { RetrofitProvider(get<RetrofitProvider2>()) }

        // Consumers must ask for RequestModifierInterceptor with named("proApi") to get this
        // instance; an unqualified get returns the definition on the next line instead.
        module.single(named("proApi")) { createProApiConfig(this, it) }

        // Has the same type as the line above but no qualifier, so Koin keeps the two as separate
        // definitions rather than treating this one as a redefinition.
        module.single { createApiConfig(this, it) }

        // The processor needs four collaborators from the graph: preferences, string resources,
        // the local broadcast provider and the registration check store.
        module.single { createDeviceRegistrationProcessor(this, it) }

        // Reads only AppPreferences, so it shares that dependency with the registration processor
        // above.
        module.single { createLastHitComponent(this, it) }

        // Adds further definitions to this same module after the local ones, so one Koin module
        // carries both sets.
        registerAllModules(module)

        // set aside until part data-layer is built: RemoteDefinitions.register(module)

        // set aside until part data-layer is built: ClientDefinitions.register(module)

        // set aside until part data-layer is built: ApiServiceModule.registerDefinitions(module)
    }

    /**
     * Creates configuration for the pro API.
     */
    private fun createProApiConfig(scope: Scope, it: ParametersHolder): RequestModifierInterceptor {
        // Query modifiers add the language id, time offset and theme. Each one wraps the source it
        // reads those values from, and the list is identical in both interceptor configs.
        val queryModifier = listOf<ParamsProcessor>(
            LangIdQueryParamModifier(scope.get<LanguageSettings>()),
            TimeOffsetQueryParamModifier(scope.get<TimeProvider>()),
            ThemeQueryParamModifier(scope.get<AppSettings>())
        )

        // Compared with the regular header list, this one adds TokenProHeaderModifier and
        // DomainIdHeaderModifier and omits LanguageHeaderModifier and RcConfigHeaderModifier.
        // StaticHeaderModifier is the only entry built without a dependency from the scope.
        val headersModifier = listOf<RequestParamsProcessor>(
            VersionCodeHeaderModifier(scope.get<VersionTracker>()),
            VersionNameHeaderModifier(scope.get<AppInfo>()),
            GeoLocationHeaderModifier(scope.get<GeoLocationPrefs>()),
            AnalyticsHeaderModifier(scope.get<UserFirebaseProperties>()),
            DeviceUniqueIdHeaderModifier(scope.get<DeviceIdProvider>()),
            StaticHeaderModifier(),
            AppsFlyerHeaderModifier(scope.get<AppsFlyerDetailsReader>()),
            TokenHeaderModifier(scope.get<UserState>()),
            TokenProHeaderModifier(scope.get<UserState>()),
            UserAgentModifier(scope.get<AppInfo>()),
            DomainIdHeaderModifier(scope.get<LanguageSettings>())
        )

        // The query list goes first and the header list second, each in the order built above.
        // Because the definition is a single, this runs at most once per Koin application.
        return RequestModifierInterceptor(
            queryModifier,
            headersModifier
        )
    }

    /**
     * Creates configuration for the regular API.
     */
    private fun createApiConfig(scope: Scope, it: ParametersHolder): RequestModifierInterceptor {
        // Same three query modifiers, in the same order, as the pro config.
        val queryModifier = listOf<ParamsProcessor>(
            LangIdQueryParamModifier(scope.get<LanguageSettings>()),
            TimeOffsetQueryParamModifier(scope.get<TimeProvider>()),
            ThemeQueryParamModifier(scope.get<AppSettings>())
        )

        // LanguageHeaderModifier sits after the device id modifier, and RcConfigHeaderModifier
        // comes last. The latter needs both a SettingValueReader and a Moshi instance from the
        // graph, so those must be declared for this interceptor to resolve.
        val headersModifier = listOf<RequestParamsProcessor>(
            VersionCodeHeaderModifier(scope.get<VersionTracker>()),
            VersionNameHeaderModifier(scope.get<AppInfo>()),
            GeoLocationHeaderModifier(scope.get<GeoLocationPrefs>()),
            AnalyticsHeaderModifier(scope.get<UserFirebaseProperties>()),
            DeviceUniqueIdHeaderModifier(scope.get<DeviceIdProvider>()),
            LanguageHeaderModifier(scope.get<LanguageSettings>()),
            StaticHeaderModifier(),
            AppsFlyerHeaderModifier(scope.get<AppsFlyerDetailsReader>()),
            TokenHeaderModifier(scope.get<UserState>()),
            UserAgentModifier(scope.get<AppInfo>()),
            RcConfigHeaderModifier(scope.get<SettingValueReader>(), scope.get<Moshi>())
        )

        // Built once as the unqualified interceptor singleton, so any plain get of
        // RequestModifierInterceptor receives this header set.
        return RequestModifierInterceptor(
            queryModifier,
            headersModifier
        )
    }

    /**
     * Creates the device registration response processor.
     */
    private fun createDeviceRegistrationProcessor(
        scope: Scope,
        it: ParametersHolder
    ): DeviceRegistrationResponseProcessor = DeviceRegistrationResponseProcessor(
        scope.get<AppPreferences>(),
        scope.get<StringResourceProvider>(),
        scope.get<LocalBroadcastManagerProvider>(),
        scope.get<RegistrationCheckStore>()
    )

    /**
     * Creates the last hit component.
     */
    private fun createLastHitComponent(
        scope: Scope,
        it: ParametersHolder
    ): LastHitComponent = LastHitComponent(
        scope.get<AppPreferences>()
    )
}
