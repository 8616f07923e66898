/*
 * Opens the sign-up dialog for guests when a deep link asks for the sign-up screen.
 */
package handler

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import user.UserState

class SignUpDeepLinkHandler(private val userState: UserState, private val router: LoginDialogs) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        // Logged-in users get nothing. Only guests see the sign-up screen.
        if (!userState.isLoggedIn())
            router.showSignUp(LoginNavigationData(entryPoint = "deep_link"))
    }

    override fun canHandle(uri: Uri) = super.canHandle(uri)

    /**
     * Matches only a "screen" query parameter equal to "sign_up". A missing parameter returns null
     * and does not match.
     */
    override fun supports(uri: Uri): Boolean = uri.getQueryParameter("screen") == "sign_up"
}
