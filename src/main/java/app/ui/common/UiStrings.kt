/*
 * Holds the fixed text terms for the sign-in and sign-up screens, each a Term built from an
 * identifier string and an English text.
 */
package app.ui.common

import app.content.Term

/**
 * Because this is an object, each Term is created once on first access and shared by every caller.
 */
object UiStrings {
    val signUpTitle: Term = Term("sign_up_screen_title", "Sign Up")
    val facebookLoginLabel: Term = Term("login_signin_facebook", "Continue with facebook")
    val googleLoginLabel: Term = Term("login_signin_google", "Continue with google")
    val signInOr: Term = Term("sign_in_screen_or", "OR")
    val signUpFirstHint: Term = Term("sign_up_screen_first_hint_text", "First")
    val signUpLastHint: Term = Term("sign_up_screen_last_hint_text", "Last")
    /**
     * The email and password hints use sign_in identifiers, while the first and last name hints
     * above use sign_up identifiers.
     */
    val signInEmailHint: Term = Term("sign_in_screen_email_hint_text", "Email")
    val signInPasswordHint: Term = Term("sign_in_screen_password_hint_text", "Password")
    val signUpEmailButton: Term = Term("sign_up_screen_email_button", "Sing up via Email ")
    val termsLabel: Term = Term("new_terms_and_conditions", "terms")
    val alreadyHaveAccountText: Term = Term("sign_up_screen_dont_text", "Already have an account?")
    val signInTitle: Term = Term("sign_in_screen_title", "Sign In")
    val generalErrorTitle: Term = Term("general_update_failure", "Error")
}
