package app.auth.actions

/**
 * brokerDealId and nextDeeplink have no defaults and must be passed, though null is allowed;
 * social buttons start shown, sign-up hidden.
 */
internal data class ScreenState(
    val brokerDealId: String?,
    val nextDeeplink: String?,
    val googleButton: ButtonState = ButtonState(isVisible = true),
    val facebookButton: ButtonState = ButtonState(isVisible = true),
    val signUpButton: ButtonState = ButtonState(isVisible = false),
    val firstName: TextFieldData = TextFieldData(),
    val lastName: TextFieldData = TextFieldData(),
    val email: TextFieldData = TextFieldData(),
    val password: TextFieldData = TextFieldData(),
    val entryPoint: String = "none"
)
