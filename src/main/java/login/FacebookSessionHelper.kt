/*
 * Wraps Facebook SDK entry points so callers can get a callback manager, the current access token,
 * the login manager and a profile request for a given token.
 */
package login

import androidx.core.os.bundleOf

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginManager

class FacebookSessionHelper {

    /**
     * Each call creates a new manager, and nothing is cached here.
     */
    fun getCallbackManager(): CallbackManager =
        CallbackManager.Factory.create()

    fun createMeRequest(accessToken: AccessToken): GraphRequest =
        GraphRequest.newMeRequest(accessToken, null).apply {
            parameters = bundleOf(
                "fields" to "id,name,email",
            )
        }

    fun getCurrentAccessToken(): AccessToken? =
        AccessToken.getCurrentAccessToken()

    fun getFacebookLoginManager() =
        LoginManager.getInstance()

}
