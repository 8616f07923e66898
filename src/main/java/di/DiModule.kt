/*
 * Adds Koin factory definitions for sign-up view models, navigation and analytics to a
 * caller-supplied module. With factory, a new instance is built on every lookup, and each get()
 * inside is resolved lazily from the container at that time.
 */
package di

import analytics3.OnboardingAnalytics
import interstitial3.InterstitialSignUpViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import signup.navigation.SignupLauncher
import signup.navigation.SignupNavigator
import bonds.usecase.BondsUseCase

fun registerAll(module: Module) {
    registerViewModels(module)
    registerBindings(module)
    registerSessionFactory(module)
}

private fun registerViewModels(module: Module) {
    module.factory {
        InterstitialSignUpViewModel(
            analytics = get(),
            remoteConfigRepository = get()
        )
    }
}

private fun registerBindings(module: Module) {
    // The bind makes this SignupLauncher definition also resolvable when BondsUseCase is
    // requested.
    module.factory { SignupLauncher(get()) } bind BondsUseCase::class

    module.factory {
        SignupNavigator(
            loginRouter = get(),
            legalScreensRouter = get(),
            containerHost = get()
        )
    }
}

private fun registerSessionFactory(module: Module) {
    module.factory {
        OnboardingAnalytics(
            analyticsModule = get()
        )
    }
}
