/*
 * Declares the app's Koin definitions: GeoLocationPrefs, VersionTracker and SystemServiceProvider
 * are singletons shared by every injection, the rest are factories built anew per request, and
 * each get() argument is resolved from other definitions when an instance is created.
 */
package app.di70

import app.core.CountryPrefs
import app.core.GeoLocationPrefs
import app.core.TimeFormatter
import app.core.VersionTracker
import localization.Localizer
import app.resources3.AssetsProvider
import app.resources3.StringResourceProvider
import app.resources3.SystemServiceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule = module {
    defineModule()
}

private fun Module.defineModule() {
    registerSingletons()

    factory {
        CountryPrefs(get(), get(), get())
    }

    factory {
        // androidContext() fails unless the Android context was supplied when Koin started.
        StringResourceProvider(androidContext())
    }

    single {
        VersionTracker(androidContext(), get())
    }

    factory {
        TimeFormatter(get(), get(), get())
    }

    factory {
        Localizer(get())
    }

    single {
        SystemServiceProvider(get())
    }

    factory {
        AssetsProvider(get())
    }
}

private fun Module.registerSingletons() {
    single {
        GeoLocationPrefs(get())
    }
}
