/*
 * Signs a user in with Facebook and returns the mapped profile as a Result. The SDK is initialized
 * first. A current, unexpired access token goes straight to the user request; otherwise the login
 * dialog opens and the coroutine suspends until an SDK callback answers. Any exception thrown
 * along the way becomes Result.Failure instead of propagating to the caller.
 */
package app.login.usecase

import androidx.activity.result.ActivityResultRegistryOwner
import app.analytics.AnalyticsEventSender
import login.FacebookSessionHelper
import app.monitoring.Result
import app.social.auth.SocialLoginResult
import app.styles.ActivityProvider
import app.util3.CoroutineDispatchers as DispatcherProvider
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FacebookLoginUseCase(
    private val coroutineContextProvider: DispatcherProvider,
    private val requestUserUseCase: FacebookUserRequestUseCase,
    private val initSdkUseCase: FacebookSdkInitUseCase,
    private val activityProvider: ActivityProvider,
    private val analytics: AnalyticsEventSender,
    private val sdkManager: FacebookSessionHelper
) {

    suspend fun login(): Result<SocialLoginResult> = try {
        // This must finish before the token is read, since initialize suspends until the SDK
        // reports that it is initialized.
        initSdkUseCase.initialize()

        val token = sdkManager.getCurrentAccessToken()

        // A still usable token skips the login dialog
        if (token == null || token.isExpired) {
            loginAndRequestUser()
        } else {
            requestUserUseCase.requestUser(token)
        }
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * suspendCoroutine turns the callback API into a suspend call. Each callback branch resumes
     * the continuation exactly once, and each first unregisters the callback so the shared
     * callback manager does not keep this listener for a later login.
     */
    private suspend fun loginAndRequestUser(): Result<SocialLoginResult> =
        suspendCoroutine { continuation ->
            val callbackManager = sdkManager.getCallbackManager()

            sdkManager.getFacebookLoginManager().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        sdkManager.getFacebookLoginManager().unregisterCallback(callbackManager)

                        // onSuccess is not a coroutine, so resuming with the user request result
                        // happens from a coroutine launched in a fresh scope on the main
                        // dispatcher.
                        coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher).launch {
                            continuation.resume(requestUserUseCase.requestUser(result.accessToken))
                        }
                    }

                    override fun onCancel() {
                        sdkManager.getFacebookLoginManager().unregisterCallback(callbackManager)
                        // A cancel becomes a Failure wrapping a plain Exception, not a thrown
                        // error, and it is not tracked in analytics.
                        continuation.resume(Result.Failure(Exception("user canceled")))
                    }

                    override fun onError(error: FacebookException) {
                        sdkManager.getFacebookLoginManager().unregisterCallback(callbackManager)
                        analytics.trackFacebookLoginError()
                        continuation.resume(Result.Failure(error))
                    }
                })

            // The cast requires the current activity to be an ActivityResultRegistryOwner. A
            // ClassCastException thrown here is caught by login, and the login asks for the email
            // and public_profile permissions.
            sdkManager.getFacebookLoginManager().logIn(
                activityProvider.activity as ActivityResultRegistryOwner,
                callbackManager,
                listOf(
                    "email",
                    "public_profile"
                )
            )
        }
}
