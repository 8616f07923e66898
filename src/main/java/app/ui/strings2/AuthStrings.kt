/*
 * Holds the text entries for the email verification, sign-up and sign-in screens as read-only Term
 * values on a singleton, so screens refer to a property instead of repeating a key. Each entry
 * pairs a snake_case key with a short English preview string.
 */
package app.ui.strings2

import app.content.Term

object AuthStrings {
    /**
     * Keys must stay distinct across entries, or two properties would resolve to the same text.
     */
    val emailVerificationTitle = Term(
        define = "email_verification_title",
        preview = "Email Verification",
    )

    val enterCodeExplanationText = Term(
        define = "enter_code_explanation_text_email",
        preview = "Enter Code",
    )

    val code = Term(
        define = "code",
        preview = "Code",
    )

    val verifyCode = Term(
        define = "verify_code",
        preview = "Verify Code",
    )

    val didntReceiveCode = Term(
        define = "didnt_receive_code",
        preview = "I didn't receive a code",
    )

    val signUpScreenDontText = Term(
        define = "sign_up_screen_dont_text",
        preview = "Already have an account?",
    )

    val signInScreenTitle = Term(
        define = "sign_in_screen_title",
        preview = "Sign In",
    )

    val generalUpdateFailure = Term(
        define = "general_update_failure",
        preview = "Error",
    )
}
