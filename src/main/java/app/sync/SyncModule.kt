/*
 * Registers Koin factories for the QandA screen, including PrineLorNavigator also exposed as
 * QandARouter. Each lookup builds a new object whose get() arguments are resolved by type at
 * request time.
 */
package app.sync

import app.faq.FaqLoader
import app.qanda.viewmodel.QandAViewModel
import app.search.deeplink.QuestionsAnswersDeepLink
import app.qanda.QandARouter
import org.koin.core.module.Module
import org.koin.dsl.bind
import prinelor.navigation.PrineLorNavigator

/**
 * Same name as the feature module's loadModule, but it lives in a different package, so callers
 * choose one by import.
 */
fun Module.loadModule() {
    registerViewModelDefinition()
    registerStoreDefinitions()
    registerSourceDefinition()
}

private fun Module.registerSourceDefinition() {
    factory {
        FaqLoader(
            get()
        )
    }
}

private fun Module.registerStoreDefinitions() {
    factory {
        // Also bound as QandARouter, so anything asking for a QandARouter receives a new
        // PrineLorNavigator.
        PrineLorNavigator(
            get()
        )
    } bind QandARouter::class

    factory {
        QuestionsAnswersDeepLink(
            get()
        )
    }
}

private fun Module.registerViewModelDefinition() {
    factory {
        QandAViewModel(
            get(),
            get()
        )
    }
}
