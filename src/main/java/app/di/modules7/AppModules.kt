/*
 * Registers dependency definitions into a Koin module that the caller passes in. Every definition
 * is a factory, so each resolution builds a fresh instance whose constructor arguments come from
 * get() lookups against the rest of the graph.
 */
package app.di.modules7

import app.edition.verify.EditionVerifier
import app.editions.EditionsRepository
import app.editions.RegistrationApiProvider
import editions.EditionsRouter
import app.editions2.EditionsDeepLinkHandler
import app.navigation11.LanguagePreferenceNavigator
import editions.chooser.EditionChooserViewModel
import language.params.LanguageRequestParams
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Koin resolves get() only when an instance is requested, so the order of these registration calls
 * does not change which dependencies can be found.
 */
fun loadModules(module: Module) {
    module.registerUseCases()
    module.registerApiServices()
    module.registerMappers()
    module.registerViewModels()
    module.registerSharedObjects()
    module.registerPresenters()
}

private fun Module.registerApiServices() {
    factory { EditionsRepository(get()) }
    factory { RegistrationApiProvider(get()) }
}

private fun Module.registerPresenters() {
    factory { EditionsDeepLinkHandler(get(), get()) }
}

private fun Module.registerMappers() {
    factory { LanguageRequestParams(get()) }
}

private fun Module.registerSharedObjects() {
    // The bind lets callers ask for EditionsRouter and get a new LanguagePreferenceNavigator each
    // time.
    factory { LanguagePreferenceNavigator() } bind EditionsRouter::class
}

private fun Module.registerUseCases() {
    factory { EditionVerifier(get(), get()) }
}

private fun Module.registerViewModels() {
    factory {
        EditionChooserViewModel(
            selectedEditionManager = get(),
            sendChangeEditionToServerUseCase = get(),
            editionChooserTrackingApi = get()
        )
    }
}
