/*
 * Routes the actions of the sign-up container. Every public method first pops the container with
 * navigateUp. Every method except closeContainer then opens a login dialog or a legal screen. The
 * login dialogs all receive LoginNavigationData built with "signup_onboarding".
 */
package signup.navigation

import analysis.container.FragmentNavigator
import android.app.Activity
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import legal.LegalScreensRouter

class SignupNavigator(
    private val loginRouter: LoginDialogs,
    private val legalScreensRouter: LegalScreensRouter,
    private val containerHost: FragmentNavigator
) {
    
    /**
     * Builds a new LoginNavigationData on each call rather than sharing one instance.
     */
    private fun createSignupArgs() = LoginNavigationData("signup_onboarding")
    
    fun closeContainer() {
        containerHost.navigateUp()
    }
    
    fun openSignUp() {
        containerHost.navigateUp()
        loginRouter.showSignUp(createSignupArgs())
    }
    
    fun openSignIn() {
        containerHost.navigateUp()
        loginRouter.showSignIn(createSignupArgs())
    }
    
    /**
     * Makes the same two calls as openSignUp, so both end in showSignUp.
     */
    fun openEmailSignUp() {
        containerHost.navigateUp()
        loginRouter.showSignUp(createSignupArgs())
    }
    
    fun openSocialSignUp() {
        containerHost.navigateUp()
        loginRouter.showGoogleLogin(createSignupArgs())
    }
    
    /**
     * The nullable activity is passed unchanged to the legal router.
     */
    fun showTerms(activity: Activity?) {
        containerHost.navigateUp()
        legalScreensRouter.openTermsAndConditions(activity)
    }
    
    fun showPrivacy(activity: Activity?) {
        containerHost.navigateUp()
        legalScreensRouter.openPrivacy(activity)
    }
}
