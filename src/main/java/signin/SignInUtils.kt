package signin

import android.accounts.Account
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.login.model.LoginResult
import app.login.model.NextAction
import app.login.model.SignUpRequestData
import app.login.model.SocialLoginData
import app.login3.SignInUseCase
import app.login3.SignUpUseCase
import app.login3.SocialLoginUseCase
import app.monitoring.Result
import auth.EntryPoint
import authdata.AuthResult
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.quaterex.investing.api.service.login.LoginException
import com.quaterex.investing.data.enums.AuthenticationTypeEnum
import com.quaterex.investing.data.responses.AuthenticationResponse
import com.quaterex.investing.ui.activities.base.BaseActivity
import com.quaterex.investing.ui.fragments.LoginContainer
import com.quaterex.investing.ui.fragments.UserVerificationFragment
import com.quaterex.investing.utilities.misc.LoginScreenController
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import country.CountryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.broker.BrokerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The legacy sign-in screens' helper (SignInFragment, UserVerificationFragment). Each form builds a
 * "com.quaterex.investing.ACTION_AUTHENTICATE" intent with its fields; this class runs it through the
 * app's sign-in use cases (app.login3) and answers the screen registered through [register] on the
 * main thread. A successful sign-in is also announced as that action with
 * "com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS" and status 1, which the other legacy
 * listeners (SettingsFragment) wait for.
 */
class SignInUtils : KoinComponent {

    /** What the sign-in screens are told; every call comes on the main thread. */
    interface SignInCallbacks {
        fun onErrorReceived(errorMessage: String?, errorId: Int, authResult: AuthResult?)
        fun onBroadcastFailed()
        fun showPopup(title: Int, message: Int, positive: Int)
        fun onErrorsListReceived(errors: @JvmSuppressWildcards List<AuthenticationResponse.Data.Errors>)
        fun onEmailAlreadyExists()
        fun onNextActionReceived(action: String, message: String?, authResult: AuthResult)
        fun onFacebookFinished(authResult: AuthResult)
        fun onGoogleTokenReceived(webToken: String?)
        fun showConfirmationScreen(authResult: AuthResult, mode: Int, newAccount: Boolean)
        fun onEmailConfirmationSent()
        fun onSignInComplete()
        fun onBrokerNameReceived(brokerName: String?, brokerDealId: Int)
        fun onCountrySelected(countryItem: CountryItem)
    }

    private val signInUseCase: SignInUseCase by inject()
    private val signUpUseCase: SignUpUseCase by inject()
    private val socialLoginUseCase: SocialLoginUseCase by inject()
    private val brokerRepository: BrokerRepository by inject()

    private val scope = MainScope()

    /** The screen that gets the answers; null while it is paused, and answers are then dropped. */
    private var callbacks: SignInCallbacks? = null

    /** Whether the last request was a sign-up (REGISTER) rather than a sign-in. */
    private var isSignUp = false

    fun register(context: Context?, callbacks: SignInCallbacks?) {
        this.callbacks = callbacks
    }

    fun unregister(context: Context?) {
        callbacks = null
    }

    fun resume(context: Context?, callbacks: SignInCallbacks?) = register(context, callbacks)

    fun release(context: Context?) = unregister(context)

    fun signInWithEmail(context: Context?, intent: Intent) {
        isSignUp = false
        val authResult = authResultOf(intent)
        scope.launch {
            deliver(signInUseCase.signIn(intent.getStringExtra("email").orEmpty(), intent.getStringExtra("password").orEmpty()), authResult)
        }
    }

    fun signUpWithEmail(context: Context?, intent: Intent) {
        isSignUp = true
        val authResult = authResultOf(intent)
        val request = SignUpRequestData(
            brokerDealIdOf(intent),
            intent.getStringExtra("firstname").orEmpty(),
            intent.getStringExtra("lastname").orEmpty(),
            intent.getStringExtra("email").orEmpty(),
            intent.getStringExtra("password").orEmpty(),
        )
        scope.launch { deliver(signUpUseCase.signUp(request), authResult) }
    }

    fun signInWithFacebook(context: Context?, intent: Intent) = socialLogin(intent)

    fun signInWithGoogle(context: Context?, intent: Intent) = socialLogin(intent)

    private fun socialLogin(intent: Intent) {
        isSignUp = false
        val authResult = authResultOf(intent)
        val request = SocialLoginData(
            brokerDealIdOf(intent),
            intent.getStringExtra("social_token").orEmpty(),
            intent.getStringExtra("image_url").orEmpty(),
            intent.getStringExtra("user_id").orEmpty(),
            intent.getStringExtra("firstname").orEmpty(),
            intent.getStringExtra("lastname").orEmpty(),
            intent.getStringExtra("email").orEmpty(),
            intent.getIntExtra("AUTH_NETWORK_ID", 0),
        )
        scope.launch { deliver(socialLoginUseCase.login(request), authResult) }
    }

    /**
     * Finished: the user is signed in. Incomplete: the server's next step, under the action name it
     * sends. A LoginException becomes the form's field errors; any other failure (no connection, bad
     * answer) a failed request.
     */
    private fun deliver(result: Result<LoginResult>, authResult: AuthResult) {
        val target = callbacks ?: return
        when (result) {
            is Result.Success -> when (val value = result.value) {
                is LoginResult.Finished -> target.onSignInComplete()
                is LoginResult.Incomplete -> {
                    authResult.userId = value.data.userId ?: authResult.userId
                    authResult.email = value.data.email.ifEmpty { authResult.email }
                    authResult.token = value.data.token
                    target.onNextActionReceived(actionName(value.nextAction), null, authResult)
                }
            }
            is Result.Failure -> {
                val error = result.error
                if (error is LoginException) target.onErrorsListReceived(errorsOf(error))
                else target.onBroadcastFailed()
            }
        }
    }

    /** The server's names of the next steps (app.login2.NextActionResolver reads them). */
    private fun actionName(nextAction: NextAction): String = when (nextAction) {
        NextAction.VERIFY_EMAIL -> "email_pincode_verification"
        NextAction.COMPLETE_DETAILS -> "save_incomplete"
    }

    private fun errorsOf(error: LoginException): List<AuthenticationResponse.Data.Errors> = listOfNotNull(
        error.emailError?.let { AuthenticationResponse.Data.Errors("user_email", it) },
        error.firstNameError?.let { AuthenticationResponse.Data.Errors("user_firstname", it) },
        error.lastNameError?.let { AuthenticationResponse.Data.Errors("user_lastname", it) },
        error.emailPasswordError?.let { AuthenticationResponse.Data.Errors("email+password", it) },
    )

    private fun authResultOf(intent: Intent) = AuthResult().apply {
        userId = intent.getStringExtra("user_id")
        firstName = intent.getStringExtra("firstname")
        lastName = intent.getStringExtra("lastname")
        email = intent.getStringExtra("email")
        imageUrl = intent.getStringExtra("image_url")
        phoneNumber = intent.getStringExtra("PHONE_NUMBER")
        token = intent.getStringExtra("token")
    }

    private fun brokerDealIdOf(intent: Intent): String? =
        intent.getIntExtra("broker_deal_id", 0).takeIf { it > 0 }?.toString()

    /**
     * The next step after an incomplete sign-in: email verification opens the verification screen
     * for a new account (first: new account, second: UserVerificationFragment's mode). Completing the
     * details stays on the form.
     */
    fun handleNextAction(action: String, message: String?, authResult: AuthResult?, controller: LoginScreenController?): Pair<Boolean, Int> =
        when (action) {
            "email_pincode_verification" -> Pair(true, UserVerificationFragment.EMAIL_VERIFICATION)
            else -> Pair(isSignUp, UserVerificationFragment.PHONE_VERIFICATION)
        }

    /** Opens the verification screen in the login container for the given mode. */
    fun showConfirmation(authResult: AuthResult, mode: Int, newAccount: Boolean, controller: LoginScreenController?, entryPoint: EntryPoint?) {
        val args = android.os.Bundle().apply {
            putString("userEmail", authResult.email)
            putString("userPhone", authResult.phoneNumber)
            putString("token", authResult.token)
            putBoolean("showVerifyViews", mode == UserVerificationFragment.EMAIL_VERIFICATION || newAccount)
            putSerializable("entry_point_key", entryPoint)
        }
        controller?.onNewFragmentRequired(LoginContainer.CurrentScreen.PHONE_VERIFICATION, UserVerificationFragment.newInstance(mode, args))
    }

    /** A failed request that names no field: the general sign-in error popup. */
    fun handleError(errorId: Int, authResult: AuthResult?, callbacks: SignInCallbacks, controller: LoginScreenController?) {
        callbacks.showPopup(
            com.quaterex.investing.R.string.sign_in_screen_pop_up_title,
            com.quaterex.investing.R.string.sign_in_screen_pop_up_text,
            com.quaterex.investing.R.string.sign_in_screen_pop_up_action,
        )
    }

    fun showDialog(activity: Activity?, title: String?, message: String?, positive: String?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(positive, null).show()
    }

    /** The terms text comes as HTML with its links; they open in the browser. */
    fun initTermsText(activity: Activity?, termsText: TextView, term: String?) {
        termsText.text = Html.fromHtml(term.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The broker deal of the sign-up form; the deal answer names no broker, so only its id comes. */
    fun requestBrokerName(context: Context?) {
        scope.launch {
            val dealId = when (val result = brokerRepository.getBrokerDealId()) {
                is Result.Success -> result.value.toIntOrNull() ?: 0
                is Result.Failure -> 0
            }
            callbacks?.onBrokerNameReceived(null, dealId)
        }
    }

    private fun countries(context: Context): List<CountryItem> =
        MetaDataHelper.getInstance(context).getOrderedDialogCountries().map {
            CountryItem(it.countryId, it.countryCode, it.countryNameTranslated ?: it.countryName, it.phoneCode, it.imageUrl)
        }

    /** The metadata country with this two-letter code, else the first one. */
    fun getCountryItem(countryCode: String?): CountryItem {
        val all = countries(org.koin.java.KoinJavaComponent.get<Context>(Context::class.java))
        return all.firstOrNull { it.prefixName.equals(countryCode, ignoreCase = true) } ?: all.first()
    }

    fun showCountryPicker(activity: BaseActivity) {
        val all = countries(activity)
        AlertDialog.Builder(activity)
            .setItems(all.map { "${it.name} (+${it.phoneCode})" }.toTypedArray()) { _, which -> callbacks?.onCountrySelected(all[which]) }
            .show()
    }

    fun isPhoneNumberValid(phoneNumber: String?, prefixName: String?): Boolean = try {
        val util = PhoneNumberUtil.getInstance()
        util.isValidNumber(util.parse(phoneNumber.orEmpty(), prefixName.orEmpty().uppercase()))
    } catch (e: Exception) {
        false
    }

    fun createGoogleSignInClient(context: Context): GoogleSignInClient =
        GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestProfile().build())

    /** Fetches the Google token of the signed-in account off the main thread. */
    fun requestGoogleToken(context: Context, email: String?) {
        scope.launch {
            val token = try {
                withContext(Dispatchers.IO) { GoogleAuthUtil.getToken(context, Account(email, "com.google"), "oauth2:profile email") }
            } catch (e: Exception) {
                null
            }
            if (token == null) callbacks?.onBroadcastFailed() else callbacks?.onGoogleTokenReceived(token)
        }
    }

    /** Runs onReady once the Facebook SDK is initialized. */
    fun initFacebook(context: Context, onReady: Runnable) {
        if (FacebookSdk.isInitialized()) onReady.run()
        else FacebookSdk.sdkInitialize(context) { onReady.run() }
    }

    /** Reads the Facebook profile of the token and hands it on as the sign-in's data. */
    fun handleFacebookToken(context: Context?, accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { profile, _ ->
            if (profile == null) {
                callbacks?.onBroadcastFailed()
                return@newMeRequest
            }
            callbacks?.onFacebookFinished(AuthResult().apply {
                userId = profile.optString("id")
                firstName = profile.optString("first_name")
                lastName = profile.optString("last_name")
                email = profile.optString("email")
                imageUrl = profile.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
                token = accessToken.token
            })
        }
        request.parameters = android.os.Bundle().apply { putString("fields", "id,first_name,last_name,email,picture") }
        request.executeAsync()
    }

    /** Announces the sign-in to the legacy listeners of ACTION_AUTHENTICATE. */
    fun onUserSignedIn(application: Application) {
        LocalBroadcastManager.getInstance(application).sendBroadcast(
            Intent("com.quaterex.investing.ACTION_AUTHENTICATE")
                .putExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", true)
                .putExtra("status", 1)
                .putExtra("authentication_type", if (isSignUp) AuthenticationTypeEnum.REGISTER.type else AuthenticationTypeEnum.LOGIN.type)
        )
    }

    /** A verified phone finishes the registration of this authentication type. */
    fun handleRegistration(authenticationType: Int, intent: Intent?) {
        isSignUp = authenticationType == AuthenticationTypeEnum.REGISTER.type
    }

    fun completeRegistration(application: Application) = onUserSignedIn(application)
}
