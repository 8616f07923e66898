/*
 * Backs the sign-up interstitial: each AuthAction from the UI is handled in its own coroutine,
 * which logs an analytics event where one applies and sends the matching AuthEvent on a channel
 * for the screen to act on. The state is built once at construction from a remote config string,
 * and nothing here changes it afterwards.
 */
package interstitial3

import analytics3.OnboardingAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.AuthAction
import app.signup.AuthEvent
import app.signup.SignUpInterstitialState
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class InterstitialSignUpViewModel(
    private val analytics: OnboardingAnalytics,
    private val remoteConfigRepository: SettingValueReader,
) : ViewModel() {

    private val actionFlow = Channel<AuthEvent>()

    val actions = actionFlow.receiveAsFlow()

    /**
     * The flag is true only when the remote config value for this key is non-empty; it is read
     * once here, so later config changes are not reflected in state.
     */
    private val stateFlow: MutableStateFlow<SignUpInterstitialState> = MutableStateFlow(
        SignUpInterstitialState(
            RemoteConfigKey.WEB_PROMO_SIGN_UP_INTERSTITIAL,
            remoteConfigRepository.getString(
                RemoteConfigKey.WEB_PROMO_SIGN_UP_INTERSTITIAL
            ).isNotEmpty()
        )
    )

    val state = stateFlow.asStateFlow()

    fun onAction(action: AuthAction) {
        viewModelScope.launch {

            // Resume only logs analytics and sends no event, while close, terms and privacy send
            // their events without any tracking.
            when (action) {

                is AuthAction.OnResumeAction -> {
                    analytics.trackIntentPopupLoaded()
                }

                is AuthAction.GoogleLoginAction -> {
                    analytics.trackGoogleSignUpTap()
                    // Channel() has no buffer, so send suspends until the actions flow is
                    // collected.
                    actionFlow.send(AuthEvent.GoogleLogin)
                }

                is AuthAction.FacebookLoginAction -> {
                    analytics.trackFacebookSignUpTap()
                    actionFlow.send(AuthEvent.FacebookLogin)
                }

                is AuthAction.EmailLoginAction -> {
                    analytics.trackEmailSignUpTap()
                    actionFlow.send(AuthEvent.EmailLogin)
                }

                is AuthAction.EmailSignUpAction -> {
                    analytics.trackLoginTap()
                    actionFlow.send(AuthEvent.EmailSignUp)
                }

                is AuthAction.CloseScreenAction -> actionFlow.send(AuthEvent.CloseScreen)
                is AuthAction.TermsClickAction -> actionFlow.send(AuthEvent.TermsClick)
                is AuthAction.PrivacyClickAction -> actionFlow.send(AuthEvent.PrivacyClick)
            }
        }
    }
}
