/*
 * Closed set of eight singleton auth actions, so a when over AuthAction can be exhaustive without
 * an else branch.
 */
package app.signup

sealed interface AuthAction {
    data object FacebookLoginAction : AuthAction
    data object GoogleLoginAction : AuthAction
    data object TermsClickAction : AuthAction
    data object PrivacyClickAction : AuthAction

    data object EmailSignUpAction : AuthAction
    data object EmailLoginAction : AuthAction
    data object CloseScreenAction : AuthAction
    data object OnResumeAction : AuthAction
}
