/*
 * Registers the metadata, translation, mapper and repository definitions into one Koin module
 * supplied by the caller. loadModules is the only entry point: it calls six private helpers, and
 * each one adds definitions to that same module. Every constructor argument is filled by get(),
 * which Koin resolves by type when an instance is requested. Because resolution is lazy, the order
 * of the helper calls does not decide whether a dependency is found; each requested type only has
 * to be defined in some loaded module.
 */
package app.di82

import app.mapper.CountryMapper
import app.mapper.ScreenMetadataMapper
import app.mapper.ScreenTextMapper
import app.metadata.MetaDataAdapter
import app.metadata.MetaDataUpdatePolicy
import app.metadata.TranslationAdapter
import app.metadata2.CountriesRepository
import app.metadata2.MetadataApiProvider
import app.metadata2.MetadataLoader
import app.metadata2.MetadataLoader2
import app.metadata2.MetadataLocalRepository
import app.metadata2.MmtsRepository
import app.metadata2.ScreenMetadataRepository
import app.monitoring.MetaDataUpdateChecker
import common.experiments.StringResourceProvider
import common.experiments.StringResourceSource
import metadata.usecase.MetaDataLoadUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind

object AppModules {
    /**
     * Changes the given module in place and returns nothing, so the caller keeps ownership of
     * loading it.
     */
    fun loadModules(module: Module) {
        registerCompanionDefinitions(module)
        registerContextDefinitions(module)
        registerPrimaryDefinitions(module)
        registerRepositoryDefinitions(module)
        registerPresenterDefinitions(module)
        registerMappingDefinitions(module)
    }

    private fun registerPrimaryDefinitions(module: Module) {
        module.apply {
            // single keeps one MetadataApiProvider for the container's lifetime, so every consumer
            // shares the same instance.
            single {
                MetadataApiProvider(
                    retrofitProvider = get()
                )
            }
            // factory builds a new adapter on every request, and the bind also lets callers
            // request it as StringResourceSource.
            factory {
                MetaDataAdapter(
                    metaDataHelper = get()
                )
            } bind StringResourceSource::class
        }
    }

    private fun registerCompanionDefinitions(module: Module) {
        // Each request for TranslationAdapter or StringResourceProvider gets a fresh instance
        // built from the injected translations.
        module.factory {
            TranslationAdapter(
                appTranslations = get()
            )
        } bind StringResourceProvider::class
    }

    private fun registerPresenterDefinitions(module: Module) {
        module.apply {
            factory {
                ScreenTextMapper()
            }
            factory {
                ScreenMetadataMapper()
            }
            factory {
                CountryMapper(
                    appSettings = get()
                )
            }
        }
    }

    private fun registerContextDefinitions(module: Module) {
        module.apply {
            factory {
                // Both arguments are positional, so Koin fills them from the constructor's
                // declared parameter types, in order.
                MetadataLoader2(
                    get(),
                    get()
                )
            }
        }
    }

    private fun registerRepositoryDefinitions(module: Module) {
        module.apply {
            factory {
                MetadataLoader(
                    apiProvider = get(),
                    languageManager = get(),
                    preloadedMetadataProvider = get()
                )
            }
            factory {
                MmtsRepository(
                    coroutineContextProvider = get(),
                    mmtsEntityMapper = get(),
                    mmtsDao = get()
                )
            }
            factory {
                ScreenMetadataRepository(
                    coroutineContextProvider = get(),
                    screenMetadataEntityMapper = get(),
                    screenMetadataDao = get()
                )
            }
            factory {
                CountriesRepository(
                    coroutineContextProvider = get(),
                    countryEntityMapper = get(),
                    countriesDao = get()
                )
            }
            // As a factory, this resolves all ten dependencies again on every request, and any of
            // them that are themselves factories are rebuilt each time too.
            factory {
                MetadataLocalRepository(
                    investingProvider = get(),
                    metaDataInfo = get(),
                    marketsSettings = get(),
                    prefsManager = get(),
                    calendarCountriesRepository = get(),
                    mmtsRepository = get(),
                    screenMetadataRepository = get(),
                    countriesRepository = get(),
                    resourcesProvider = get(),
                    gson = get()
                )
            }
            // Unlike the factories, this policy is a single, so requests for MetaDataUpdatePolicy
            // and for MetaDataUpdateChecker return the same shared object.
            single {
                MetaDataUpdatePolicy(
                    prefsManager = get(),
                    dateTimeProvider = get()
                )
            } bind MetaDataUpdateChecker::class
        }
    }

    private fun registerMappingDefinitions(module: Module) {
        module.apply {
            // Registered as a factory, so each caller gets a new use case wired to whatever its
            // three dependencies resolve to at that moment.
            factory {
                MetaDataLoadUseCase(
                    metadataRepository = get(),
                    metadataLocalRepository = get(),
                    metaDataHelper = get()
                )
            }
        }
    }
}
