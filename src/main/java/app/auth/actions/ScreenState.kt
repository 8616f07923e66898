package app.auth.actions

/**
 * brokerDealId and nextDeeplink have no defaults and must be passed, though null is allowed;
 * social buttons start enabled, sign-up disabled.
 */
internal data class ScreenState(
    val brokerDealId: String?,
    val nextDeeplink: String?,
    val googleButton: ButtonState = ButtonState(enabled = true),
    val facebookButton: ButtonState = ButtonState(enabled = true),
    val signUpButton: ButtonState = ButtonState(enabled = false),
    val firstName: TextFieldData = TextFieldData(),
    val lastName: TextFieldData = TextFieldData(),
    val email: TextFieldData = TextFieldData(),
    val password: TextFieldData = TextFieldData(),
    val entryPoint: String = "none"
)
