/*
 * Turns webinar screen effects into navigation calls on the injected routers. For enrolling, it
 * records the sign-in source and then opens the sign-in dialog with the broker deal id. Consent
 * and details requests are forwarded with the webinar id, and closing moves the container up.
 */
package webinar.navigation

import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import user.SignInSourceRepository
import app.webinar2.NavigationListener
import webinar2.WebinarEffect
import analysis.container.FragmentNavigator
import com.quaterex.investing.api.webinar.consent.PelsaNiaNavigationData
import com.quaterex.investing.api.webinar.details.NavigationData
import pelsania.PelsaNiaNavigator

internal class WebinarEventHandler(
    private val signInSourceRepository: SignInSourceRepository,
    private val pelsaNiaRouter: PelsaNiaNavigator,
    private val webinarDetailsRouter: NavigationListener,
    private val containerHost: FragmentNavigator,
    private val loginRouter: LoginDialogs,
) {

    fun onEnrollClicked(event: WebinarEffect.OpenSignInEffect) {
        // The source is stored before the dialog opens, so it is already recorded when sign-in
        // begins.
        signInSourceRepository.setSignInSource("Enroll to Webinar")
        loginRouter.showSignInDialog(
            LoginNavigationData("enroll_webinar", event.brokerDealId),
        )
    }

    fun onConsentRequested(event: WebinarEffect.OpenConsentEffect) {
        pelsaNiaRouter.navigateToConsent(PelsaNiaNavigationData(event.webinarId, true))
    }

    fun onSideMenuDetails(event: WebinarEffect.OpenWebinarDetailsEffect) {
        webinarDetailsRouter.onNavigate(NavigationData(event.webinarId, "side_menu"))
    }

    fun closeContainer() {
        containerHost.navigateUp()
    }
}
