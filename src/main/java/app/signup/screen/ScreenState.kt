/*
 * Immutable snapshot of the sign-up form: three text fields with error flags, whether email can be
 * edited, progress flags and an optional next deeplink.
 */
package app.signup.screen

/**
 * Unless a caller passes other values, the button starts disabled and no sign-up is in progress.
 */
data class ScreenState(
    val brokerDealId: String?,
    val subtitle: String?,
    val firstName: TextFieldData,
    val lastName: TextFieldData,
    val email: TextFieldData,
    val isEmailEditable: Boolean,
    val token: String,
    val socialUserData: String,
    val networkId: Int,
    val isSignUpButtonEnabled: Boolean = false,
    val isSigningUp: Boolean = false,
    val nextDeeplink: String?,
)
