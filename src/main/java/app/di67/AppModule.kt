/*
 * Adds the rate-us feature's Koin definitions to a caller-supplied module. The public register
 * function runs each private helper in turn, and each helper adds one or two definitions. Every
 * definition here is a factory, so each lookup builds a new instance, except RateUsViewModel,
 * which is a view model definition. Constructor dependencies are resolved from the same Koin graph
 * when an instance is created.
 */
package app.di67

import app.analytics4.AnalyticsModule
import app.deeplink.ratesus.RateUsDeepLinkHandler
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import app.rateus.RateUsPrefs
import ratereview.RateUsPrompt
import ratereview.ReviewFlow
import app.rating.InAppReview
import app.ratings.RateUsPromptPolicy
import app.router.RateUsRouter
import rateus.analytics.RateUsAnalytics
import rateus.RateUsViewModel

/**
 * Registers the rate-us definitions in the given module.
 */
fun register(module: Module) {
    registerInAppReview(module)
    registerReviewFlow(module)
    registerAnalytics(module)
    registerViewModel(module)
    registerDeepLinkHandler(module)
    module.registerPromptPolicy()
    module.registerPrefs()
}

private fun registerInAppReview(module: Module) {
    module.factoryOf(::InAppReview)
}

private fun registerReviewFlow(module: Module) {
    module.factoryOf(::ReviewFlow)
    // Binding makes a lookup of RateUsRouter return a new RateUsPrompt, so code that asks for the
    // router interface gets the prompt implementation.
    module.factoryOf(::RateUsPrompt)
        .bind<RateUsRouter>()
}

private fun registerAnalytics(module: Module) {
    // An explicit lambda replaces a constructor reference so that AnalyticsModule is passed by its
    // named parameter, fetched from the graph on each creation.
    module.factory { RateUsAnalytics(analyticsModule = get<AnalyticsModule>()) }
}

private fun registerViewModel(module: Module) {
    // The Koin view model definition ties each instance to the lifecycle of the owner that
    // requests it.
    module.viewModelOf(::RateUsViewModel)
}

private fun registerDeepLinkHandler(module: Module) {
    module.factoryOf(::RateUsDeepLinkHandler)
}

private fun Module.registerPromptPolicy() {
    factoryOf(::RateUsPromptPolicy)
}

private fun Module.registerPrefs() {
    factoryOf(::RateUsPrefs)
}
