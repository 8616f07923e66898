/*
 * Localized text terms for the forgot-password screen, each pairing a lookup key with fallback
 * text; the email hint and error reuse sign-in and general keys.
 */
package app.auth.texts

import app.content.Term

object ForgotPasswordTexts {

    val forgotTitle = Term(
        "forgot_screen_title",
        "Forgot Password"
    )

    val forgotText = Term(
        "forgot_screen_text",
        "Description"
    )

    val emailHint = Term(
        "sign_in_screen_email_hint_text",
        "Email"
    )

    val sendButton = Term(
        "forgot_screen_send_button",
        "Send"
    )

    val errorText = Term(
        "general_update_failure",
        "Error"
    )
}
