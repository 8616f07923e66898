package app.di70

// set aside until part analytics is built: import app.core.CountryPrefs
import app.core.GeoLocationPrefs
// set aside until part analytics is built: import app.core.TimeFormatter
import app.core.VersionTracker
import localization.Localizer
import app.resources3.AssetsProvider
import app.resources3.StringResourceProvider
// set aside until part data-layer is built: import app.resources3.SystemServiceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule = module {
    defineModule()
}

private fun Module.defineModule() {
    registerSingletons()

    // factory builds a new instance on every request; single keeps one shared instance per Koin
    // container.
    // set aside until part analytics is built: factory {
        // set aside until part analytics is built: CountryPrefs(get(), get(), get())
    // set aside until part analytics is built: }

    factory {
        StringResourceProvider(androidContext())
    }

    // single is created lazily on first request and reused afterwards.
    single {
        VersionTracker(androidContext(), get())
    }

    // set aside until part analytics is built: factory {
        // set aside until part analytics is built: TimeFormatter(get(), get(), get())
    // set aside until part analytics is built: }

    factory {
        Localizer(get())
    }

    // set aside until part data-layer is built: single {
        // set aside until part data-layer is built: SystemServiceProvider(get())
    // set aside until part data-layer is built: }

    factory {
        AssetsProvider(get())
    }
}

private fun Module.registerSingletons() {
    single {
        GeoLocationPrefs(get())
    }
}
