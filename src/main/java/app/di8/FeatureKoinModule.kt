package app.di8

// set aside until part app-shell-navigation is built: import app.onboarding.interstitial.InternalInterstitialManager
import onboarding.prefs.OnboardingPrefs
import flow.NextActionHandler
// set aside until part ads is built: import interstitial.InternalInterstitialBridge
import interstitial2.InterstitialDecider
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Every declaration is a factory, so each injection gets a new instance. Dependencies are resolved
 * on get, so the order of these calls does not matter.
 */
fun registerModules(module: Module) {
    declareInterstitialManagerFactory(module)
    declareOnboardingPrefsFactory(module)
    declareInterstitialBridgeFactory(module)
    declareInterstitialDeciderFactory(module)
}

private fun declareInterstitialManagerFactory(module: Module) {
    // set aside until part app-shell-navigation is built: module.factory {
        // set aside until part app-shell-navigation is built: InternalInterstitialManager(
            // set aside until part app-shell-navigation is built: getCurrentInterstitialTypeUseCase = get(),
            // set aside until part app-shell-navigation is built: coroutineContextProvider = get(),
            // set aside until part app-shell-navigation is built: loginRouter = get(),
            // set aside until part app-shell-navigation is built: brokerLpRouter = get(),
            // set aside until part app-shell-navigation is built: signUpRouter = get(),
            // set aside until part app-shell-navigation is built: talteTorRouter = get(),
            // set aside until part app-shell-navigation is built: activityProvider = get(),
        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: }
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
    // The bind also registers this factory under NextActionHandler, so requests for that interface
    // receive an InternalInterstitialBridge.
    // set aside until part ads is built: module.factory {
        // set aside until part ads is built: InternalInterstitialBridge(get())
    // set aside until part ads is built: } bind NextActionHandler::class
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
