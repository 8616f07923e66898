/*
 * Registers four Koin factory definitions on a given module. Because they are factories, each
 * injection builds a fresh instance, and Koin resolves every constructor argument by type from
 * other definitions. registerModules must run on the module before that module is loaded, and the
 * order of the four calls inside it does not matter.
 */
package app.di8

import app.onboarding.interstitial.InternalInterstitialManager
import onboarding.prefs.OnboardingPrefs
import flow.NextActionHandler
import interstitial.InternalInterstitialBridge
import interstitial2.InterstitialDecider
import org.koin.core.module.Module
import org.koin.dsl.bind

fun registerModules(module: Module) {
    declareInterstitialManagerFactory(module)
    declareOnboardingPrefsFactory(module)
    declareInterstitialBridgeFactory(module)
    declareInterstitialDeciderFactory(module)
}

private fun declareInterstitialManagerFactory(module: Module) {
    module.factory {
        InternalInterstitialManager(
            getCurrentInterstitialTypeUseCase = get(),
            coroutineContextProvider = get(),
            loginRouter = get(),
            brokerLpRouter = get(),
            signUpRouter = get(),
            talteTorRouter = get(),
            activityProvider = get(),
        )
    }
}

private fun declareOnboardingPrefsFactory(module: Module) {
    module.factory {
        OnboardingPrefs(
            prefsManager = get(),
            sessionsCounter = get(),
        )
    }
}

private fun declareInterstitialBridgeFactory(module: Module) {
    // The bridge is also bound to NextActionHandler, so requests for that interface get an
    // instance from this same factory. Its single constructor dependency is resolved by type.
    module.factory {
        InternalInterstitialBridge(get())
    } bind NextActionHandler::class
}

private fun declareInterstitialDeciderFactory(module: Module) {
    module.factory {
        InterstitialDecider(
            remoteConfigRepository = get(),
            userState = get(),
            appSessionsCounter = get(),
            interstitialHistoryRepository = get(),
        )
    }
}
