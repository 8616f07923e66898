/*
 * Holds the sign-in screen texts as Term values, each pairing a lookup key with a default text, in
 * one internal object the module reads from.
 */
package signin.strings

import app.content.Term

internal object SignInStrings {
    val signInTitle = Term("sign_in_screen_title", "Sign In")
    val facebookLogin = Term("login_signin_facebook", "Continue with facebook")
    val googleLogin = Term("login_signin_google", "Continue with google")
    val orSeparator = Term("sign_in_screen_or", "OR")
    val emailHint = Term("sign_in_screen_email_hint_text", "Email")
    val passwordHint = Term("sign_in_screen_password_hint_text", "Password")
    val emailButton = Term("sign_in_screen_email_button", "Sign in with email")
    val dontHaveAccount = Term("sign_in_screen_dont_text", "Don't have account yet?")
    val signUp = Term("sign_in_screen_sign_up", "Sign Up")
    val forgotPassword = Term("sign_in_screen_Forgot_Password", "Forgot Password?")
    /**
     * Reuses a general failure key instead of one with the sign_in_screen prefix.
     */
    val error = Term("general_update_failure", "Error")
}
