/*
 * Implements LoginDialogs by starting LoginActivity with the extras from NavigationDataParser for
 * each login variant, or by first showing a sign-in popup. All of it runs against whatever
 * activity ActivityProvider currently holds.
 */
package login.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.signin4.SignInPopup
import app.styles.ActivityProvider
import com.quaterex.investing.feature.login.ui.activity.LoginActivity

class SignInLauncher(
	private val signInDialog: SignInPopup,
	private val navigationDataParser: NavigationDataParser,
	private val activityProvider: ActivityProvider,
) : LoginDialogs {

	override fun showGoogleLogin(data: LoginNavigationData) = startLoginActivity(navigationDataParser.googleBundle(data))
	override fun showFacebookLogin(data: LoginNavigationData) = startLoginActivity(navigationDataParser.facebookBundle(data))
	override fun showSignUp(data: LoginNavigationData) = startLoginActivity(navigationDataParser.signUpBundle(data))
	override fun showSignIn(data: LoginNavigationData) = startLoginActivity(navigationDataParser.signInBundle(data))

	override fun showSignInDialog(
		data: LoginNavigationData,
		onDismiss: (() -> Unit)?,
		onCancel: (() -> Unit)?,
		onSignIn: (() -> Unit)?
	) {
		activityProvider.activity?.let {
			// The popup receives the dismiss and cancel handlers directly. Its sign-in callback
			// launches the sign-in flow and only afterwards calls onSignIn.
			signInDialog.showSignInPopup(it, onDismiss, onCancel) {
				signInThenInvoke(data, onSignIn)
			}
		}
	}

	private fun signInThenInvoke(data: LoginNavigationData, function: (() -> Unit)?) {
		showSignIn(data)
		function?.invoke()
	}

	private fun startLoginActivity(bundle: Bundle) {
		// With no current activity the request is dropped silently, with no error or retry.
		activityProvider.activity?.let { activity ->
			activity.startActivity(Intent(activity, LoginActivity::class.java).also {
				it.putExtras(bundle)
			})
		}
	}
}
