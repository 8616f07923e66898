/*
 * Registers the welcome screen's Koin definitions. Most of them are plain factories, so each
 * request builds a new instance. The view model also needs a named scope whose single EventBus2 is
 * shared through that scope.
 */
package pro.welcome.di

import app.fragments.FragmentFactory
import app.welcome.WelcomeViewModel
import event.handling.EventHandler
import eventhandlers.WelcomeEventHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import ui.flow.ScreenStateSource
import welcome.WelcomeFragmentFactory
import welcome2.EventBus2
import welcome2.WelcomePrefs

fun registerDefinitions(module: Module) {
    module.factory { createWelcomeViewModel() }
    module.factory { WelcomeFragmentFactory(get()) } bind FragmentFactory::class
    module.factory { WelcomePrefs(get()) }
    module.factory { WelcomeEventHandler() } bind EventHandler::class
    module.scope(named("PRO_WELCOME_SCOPE")) { defineScopedDependencies() }
}

private fun Scope.createWelcomeViewModel(): WelcomeViewModel {
    // The first argument comes from the scope instance with id PRO_WELCOME_SCOPE, so that scope
    // must already be created under that id before this view model is requested.
    return WelcomeViewModel(getScope("PRO_WELCOME_SCOPE").get(), get())
}

private fun ScopeDSL.defineScopedDependencies() {
    // Because this is scoped, one EventBus2 exists per scope instance, and anything that resolves
    // ScreenStateSource from the same scope gets that object.
    scoped { EventBus2() } bind ScreenStateSource::class
}
