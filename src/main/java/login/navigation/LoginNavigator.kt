/*
 * Turns the events sent by the login, recovery, verification and details flows into moves on a
 * single NavController inside the login activity. Back events pop the stack and close the activity
 * once nothing is left. Deeplink events pass the link to DeepLinkNavigator and then finish. The
 * sign-in and sign-up routes are rebuilt after earlier auth screens are popped. Moves to email
 * verification or complete details carry LoginData and NavigationData, which the matching parser
 * encodes into the route's data argument.
 */
package login.navigation

import androidx.navigation.NavController
import android.app.Activity
import app.deeplinks.DeepLinkNavigator
import app.login.model.LoginData
import app.signup4.SignInAction
import app.userdetails.navigation.BeldaZaEvent
import auth2.AuthRoute
import com.quaterex.investing.feature.login.router.NavigationData
import app.emailverification3.LoginEvent

class LoginNavigator(
	private val activity: Activity,
	private val navController: NavController,
	private val completeDetailsNavigationDataParser: CompleteDetailsNavigationDataParser,
	private val emailVerificationNavigationDataParser: EmailVerificationNavigationDataParser,
	private val deepLinkResolver: DeepLinkNavigator
) {

	fun onLoginEvent(event: LoginEvent) {
		when (event) {
			is LoginEvent.Finish -> activity.finish()
			is LoginEvent.GoBack -> popOrFinish()
			is LoginEvent.OpenSignIn -> navigateToSignIn()
			is LoginEvent.OpenDeeplink -> {
				// The activity finishes right after the deeplink opens, so the login screens do
				// not stay behind it.
				deepLinkResolver.openDeepLinkFromActivity(activity, event.deeplink)
				activity.finish()
			}
		}
	}

	/**
	 * Unlike onLoginEvent, this method and onVerificationEvent need NavigationData because their
	 * actions can lead to screens whose route carries the encoded login data.
	 */
	fun onRecoveryEvent(event: SignInAction, navigationData: NavigationData) {
		when (event) {
			is SignInAction.GoBack -> popOrFinish()
			is SignInAction.Finish -> activity.finish()
			is SignInAction.OpenSignIn -> navigateToSignIn()
			is SignInAction.OpenDeeplink -> {
				deepLinkResolver.openDeepLinkFromActivity(activity, event.deeplink)
				activity.finish()
			}
			is SignInAction.OpenCompleteDetails -> navigateToCompleteDetails(event.loginData, navigationData)
			is SignInAction.OpenEmailVerification -> navigateToEmailVerification(event.loginData, navigationData)
		}
	}

	fun onVerificationEvent(event: app.signin5.SignInAction, navigationData: NavigationData) {
		when (event) {
			is app.signin5.SignInAction.GoBack -> popOrFinish()
			is app.signin5.SignInAction.Finish -> activity.finish()
			is app.signin5.SignInAction.OpenDeeplink -> {
				deepLinkResolver.openDeepLinkFromActivity(activity, event.deepLink)
				activity.finish()
			}
			is app.signin5.SignInAction.OpenSignUp -> navigateToSignUp()
			is app.signin5.SignInAction.OpenCompleteDetails -> navigateToCompleteDetails(event.loginData, navigationData)
			is app.signin5.SignInAction.OpenEmailVerification -> navigateToEmailVerification(event.loginData, navigationData)
		}
	}

	fun onDialogEvent(event: BeldaZaEvent) {
		when (event) {
			is BeldaZaEvent.Finish -> activity.finish()
			is BeldaZaEvent.GoBack -> popOrFinish()
			is BeldaZaEvent.OpenSignIn -> navigateToSignIn()
		}
	}

	private fun navigateToSignUp() = with(navController) {
		popBackStack(AuthRoute.SIGN_IN.route, true)
		navigate(AuthRoute.SIGN_UP.route)
	}

	/**
	 * Both auth routes are popped inclusively before SIGN_IN is pushed, so switching between sign
	 * in and sign up does not pile up copies. popBackStack simply returns false when a route is
	 * absent.
	 */
	private fun navigateToSignIn() = with(navController) {
		popBackStack(AuthRoute.SIGN_IN.route, true)
		popBackStack(AuthRoute.SIGN_UP.route, true)
		navigate(AuthRoute.SIGN_IN.route)
	}

	private fun navigateToEmailVerification(loginData: LoginData, navigationData: NavigationData) {
		navController.navigate("EMAIL_VERIFICATION?data=${emailVerificationNavigationDataParser.encode(loginData, navigationData)}")
	}

	private fun navigateToCompleteDetails(loginData: LoginData, navigationData: NavigationData) {
		navController.navigate("COMPLETE_DETAILS?data=${completeDetailsNavigationDataParser.encode(loginData, navigationData)}")
	}

	private fun popOrFinish() {
		// popBackStack returns false when nothing is left to pop, and then the whole activity
		// closes.
		if (!navController.popBackStack()) {
			activity.finish()
		}
	}
}
