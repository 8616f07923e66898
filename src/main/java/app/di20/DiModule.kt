/*
 * Wires the remote-config stack into the given Koin module, with one Firebase-backed and one
 * Flagsmith-backed repository combined by a shared repository and a loader. Both the combined
 * repository and the loader are singletons created lazily. The loader receives the same
 * combined-repository instance that readers resolve, so values it loads are visible through that
 * instance.
 */
package app.di20

import app.preferences.storage.AppPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.settings.RemoteConfigRepository
import common.settings.RemoteConfigUpdater
import common.settings.SettingValueReader
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import remoteconfig.FirebaseRemoteConfigRepository
import remoteconfig.FlagsmithEnvironmentProvider
import remoteconfig.FlagsmithRemoteConfigRepository
import remoteconfig.RemoteConfigLoaderImpl
import remoteconfig.RemoteConfigRepositoryImpl

fun registerServices(module: Module) {
    module.factory { FlagsmithEnvironmentProvider(
        appInfo = get()
    ) }

    module.single { FirebaseRemoteConfigRepository(
        appInfo = get(),
        firebaseRemoteConfig = get()
    ) }

    module.single { FlagsmithRemoteConfigRepository(
        context = get(),
        flagsmithEnvironmentProvider = get(),
        coroutineContextProvider = get(),
        appInfo = get(),
        logger = get()
    ) }

    // The binds call makes this single instance resolvable as SettingValueReader and as
    // RemoteConfigRepository.
    module.single(createdAtStart = false) { RemoteConfigRepositoryImpl(
        firebaseRemoteConfigRepository = get(),
        flagsmithRemoteConfigRepository = get(),
        prefsManager = get()
    ) } binds arrayOf(SettingValueReader::class, RemoteConfigRepository::class)

    // The explicit type argument makes the preferences dependency resolve as AppPreferences; the
    // loader is reachable as RemoteConfigUpdater.
    module.single(createdAtStart = false) { RemoteConfigLoaderImpl(
        firebaseRemoteConfigRepository = get(),
        flagsmithRemoteConfigRepository = get(),
        prefsManager = get<AppPreferences>(),
        remoteConfigRepositoryImpl = get(),
        dateTimeProvider = get()
    ) } bind (RemoteConfigUpdater::class)

    // As a factory, each resolution calls getInstance again, and never caches the result in Koin.
    module.factory {
        FirebaseRemoteConfig.getInstance()
    }
}
