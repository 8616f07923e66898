/*
 * Lists the inputs the sign-up screen can send: typed text for each of the three fields, link and
 * button clicks, a sign-up request and the screen load.
 */
package app.signup.screen

sealed interface SignUpAction {
    data class EmailTyped(val email: String) : SignUpAction
    data class FirstNameTyped(val firstName: String) : SignUpAction
    data class LastNameTyped(val lastName: String) : SignUpAction
    data object SignInClicked : SignUpAction
    data object TermsClicked : SignUpAction
    data object PrivacyClicked : SignUpAction
    data object SignUp : SignUpAction
    data object SignUpClicked : SignUpAction
    data object ScreenLoad : SignUpAction
}
