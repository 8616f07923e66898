package app.login.state

import app.signin5.SocialLoginType

/**
 * The sign-in form: what the user typed, each button's state, and where the sign-in came from
 * (broker deal, the deep link to open next, the social network chosen on the way in).
 */
data class FormState(
    val brokerDealId: String? = null,
    val nextDeepLinkUrl: String? = null,
    val socialLoginType: SocialLoginType? = null,
    val email: String = "",
    val password: String = "",
    val emailError: Boolean = false,
    val isEmailEnabled: Boolean = true,
    val buttonState: ButtonState = ButtonState(enabled = false),
    val signInButton: ButtonState = ButtonState(enabled = true),
    val googleButton: ButtonState = ButtonState(enabled = true),
    val continueButton: ButtonState = ButtonState(enabled = false),
)
