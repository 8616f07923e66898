/*
 * Picks the next onboarding interstitial and routes to it. handleOnboarding fetches the
 * destination from the decider inside a new coroutine, then calls the matching router or callback;
 * the caller's nextAction runs only when no destination is returned.
 */
package app.onboarding.interstitial

import navigation.NavigationCommand as BrokerLpRouter
import app.insights3.InsightType
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import bonds.usecase.BondsUseCase as SignUpRouter
import app.styles.ActivityProvider
import app.util3.CoroutineDispatchers
import interstitial2.InterstitialDecider
import kotlinx.coroutines.launch
import ui.typed.TypeCallback

class InternalInterstitialManager(
    private val getCurrentInterstitialTypeUseCase: InterstitialDecider,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loginRouter: LoginDialogs,
    private val brokerLpRouter: BrokerLpRouter,
    private val signUpRouter: SignUpRouter,
    private val talteTorRouter: TypeCallback,
    private val activityProvider: ActivityProvider
) {
    fun handleOnboarding(nextAction: () -> Unit) {
        // The scope lives only for this call; the unconfined dispatcher starts the body on the
        // calling thread until it first suspends.
        val scope = coroutineContextProvider.newScope(coroutineContextProvider.unconfinedDispatcher)
        scope.launch {
            when (val onboardingDestination = getCurrentInterstitialTypeUseCase.getNextInterstitial()) {
                is OnboardingDestination.SignUp -> {
                    // Needs a current activity; without one nothing runs, nextAction included.
                    activityProvider.activity?.let {
                        signUpRouter.execute()
                    }
                }
                is OnboardingDestination.SoftPayWall -> {
                    activityProvider.activity?.let {
                        // Sign-in opens with an empty entryPoint.
                        loginRouter.showSignIn(
                            LoginNavigationData(
                                entryPoint = ""
                            )
                        )
                    }
                }
                is OnboardingDestination.Broker -> {
                    // Broker and Pro routes skip the activity check.
                    brokerLpRouter.execute()
                }
                is OnboardingDestination.Pro -> {
                    talteTorRouter.onType(InsightType.WhatIsNewSubscribed)
                }
                // No interstitial is due, so the caller's flow continues.
                null -> {
                    nextAction()
                }
            }
        }
    }
}
