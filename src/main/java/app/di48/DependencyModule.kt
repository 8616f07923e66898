/*
 * Registers language and edition dependencies in a Koin module: one shared LanguageManager that
 * can also be injected as LanguageSettings, and a new provider instance per request, with
 * EditionItemsProvider also injectable as EditionList.
 */
package app.di48

import app.edition.DefaultEditionProvider
import app.edition.EditionItemsProvider
import app.edition.FlagResourceProvider
import app.edition.LanguageManager
import app.edition2.EditionList
import app.edition2.LanguageSettings
import org.koin.core.module.Module
import org.koin.dsl.bind

object DependencyModule {

    /**
     * Only declares definitions. Each get() is resolved when its instance is first requested, so
     * the argument types must be registered in a loaded module by then.
     */
    fun registerDependencies(module: Module) {
        // Language Manager
        module.single { LanguageManager(get(), get()) } bind LanguageSettings::class

        // Default Language Provider
        module.factory { DefaultEditionProvider(get()) }

        // Flag Provider
        module.factory { FlagResourceProvider(get()) }

        // Edition Items Provider
        module.factory { EditionItemsProvider(get(), get(), get()) } bind EditionList::class

    }
}
