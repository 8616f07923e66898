/*
 * Registers the Koin definitions for translations into a module the caller supplies: the
 * translation API and its repositories, the remote and preloaded sync use cases, a mapper, and the
 * core loader. install is the only public entry point and runs four private helpers. Each get()
 * sits inside a definition lambda, so dependencies are looked up when an instance is requested,
 * not when it is registered. Most entries are factories that build a new object on every request;
 * AppTranslations is the only singleton.
 */
package app.di3

import app.analytics3.ContextProvider
import app.network.retrofit.RetrofitProvider2
import app.translations.TranslationLoader
import app.translations.usecase.InitTranslationsUseCase
import app.translations.usecase.LoadPreloadedTranslationsUseCase
import app.translations.usecase.LoadRemoteTranslationsUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import translations.AppTranslations
import translations.Translations
import translations.TranslationsLoader
import translations.mapper.TranslationMapper
import translations2.TranslationApi
import translations2.TranslationVersionRepository
import translations2.TranslationsRepository

private fun registerApiDefinitions(module: Module) {

    // =========================
    // NEW API TRANSLATIONS
    // =========================

    module.factory<TranslationApi> {
        // Builds the API through the "newApi" Retrofit provider instead of a default Retrofit
        // instance.
        resolveNewApiClient()
    }

    module.factory {
        TranslationsRepository(
            translationsApi = get(),
            translationsDao = get()
        )
    }

    module.factory {
        TranslationVersionRepository(
            prefsManager = get(),
            translationsApi = get()
        )
    }
}

private fun registerClockDefinitions(module: Module) {
    module.factory { TranslationMapper() }
}


/**
 * The helper order does not affect resolution, because each get() runs only when its definition is
 * requested.
 */
fun install(module: Module) {
    registerApiDefinitions(module)
    registerSyncDefinitions(module)
    registerClockDefinitions(module)
    registerCoreDefinitions(module)
}


private fun registerCoreDefinitions(module: Module) {
    module.factory<ContextProvider> { ContextProvider(get()) }
    module.factory {
        TranslationLoader(
            get(),
            get()
        )
    }

    // One AppTranslations instance is returned for requests of AppTranslations, Translations or
    // TranslationsLoader, so they all share its state.
    module.singleOf(::AppTranslations) binds arrayOf(
        Translations::class,
        TranslationsLoader::class
    )

}

// Builds the translation API service from the "newApi" Retrofit provider
private fun Scope.resolveNewApiClient(): TranslationApi {
    // The qualifier selects the RetrofitProvider2 registered under "newApi"; an unqualified get()
    // would look for a different definition.
    val provider: RetrofitProvider2 = get(
        qualifier = named("newApi")
    )
    return provider.getServiceWithMoshi(TranslationApi::class.java)
}


private fun registerSyncDefinitions(module: Module) {
    module.factory {
        LoadRemoteTranslationsUseCase(
            translationsRepository = get(),
            translationVersionRepository = get(),
            translationResponseMapper = get(),
        )
    }

    // Because both sync use cases are factories, each InitTranslationsUseCase receives new
    // instances of them.
    module.factory {
        InitTranslationsUseCase(
            languageManager = get(),
            loadRemoteTranslationsUseCase = get(),
            preloadedTranslationsProvider = get(),
            translationsRepository = get(),
            translationVersionRepository = get(),
            coroutineContextProvider = get(),
            loadPreloadedTranslationsUseCase = get()
        )
    }
    module.factory {
        LoadPreloadedTranslationsUseCase(
            preloadedTranslationsProvider = get(),
            translationsRepository = get(),
            translationResponseMapper = get(),
            translationVersionRepository = get()
        )
    }
}
