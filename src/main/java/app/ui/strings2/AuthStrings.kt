package app.ui.strings2

import app.content.Term

/**
 * Each Term pairs a lookup key with default text. Keys need not match property names, as
 * enterCodeExplanationText shows, so rename properties freely but keep keys stable.
 */
object AuthStrings {
    val emailVerificationTitle = Term(
        key = "email_verification_title",
        defaultValue = "Email Verification",
    )

    val enterCodeExplanationText = Term(
        key = "enter_code_explanation_text_email",
        defaultValue = "Enter Code",
    )

    val code = Term(
        key = "code",
        defaultValue = "Code",
    )

    val verifyCode = Term(
        key = "verify_code",
        defaultValue = "Verify Code",
    )

    val didntReceiveCode = Term(
        key = "didnt_receive_code",
        defaultValue = "I didn't receive a code",
    )

    val signUpScreenDontText = Term(
        key = "sign_up_screen_dont_text",
        defaultValue = "Already have an account?",
    )

    val signInScreenTitle = Term(
        key = "sign_in_screen_title",
        defaultValue = "Sign In",
    )

    val generalUpdateFailure = Term(
        key = "general_update_failure",
        defaultValue = "Error",
    )
}
