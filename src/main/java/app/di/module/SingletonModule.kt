/*
 * Adds two singletons to a Koin module: a device id provider built from the Android context and
 * the registered app preferences, also resolvable under the separate id-source type, and a device
 * info provider built from the context alone.
 */
package app.di.module

import app.device.DeviceIdProvider
import app.device.DeviceInfoProvider
import app.deviceid.DeviceIdProvider as DeviceIdSource
import app.preferences.storage.AppPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Registers the singleton device dependencies to the provided [Module].
 * [DeviceIdProvider] is also bound as [DeviceIdSource].
 */
fun registerSingletonModule(module: Module) {
    module.apply {
        single<DeviceIdProvider> {
            DeviceIdProvider(
                context = this.androidContext(),
                prefsManager = this.get<AppPreferences>()
            )
        } bind DeviceIdSource::class

        single<DeviceInfoProvider> {
            DeviceInfoProvider(this.androidContext())
        }
    }
}
