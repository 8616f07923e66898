/*
 * Groups the texts for the forgot-password screens and a few related screens as Term values, each
 * pairing a snake_case key with a literal string, in one shared object.
 */
package app.auth.strings

import app.content.Term

object ForgotPasswordStrings {
    val forgotTitle = Term("forgot_screen_title", "Forgot Password")
    val forgotSuccessTopText = Term("forgot_success_screen_top_text", "Description")
    val forgotSuccessBottomText = Term("forgot_success_screen_bottom_text", "Missing email?")
    val forgotSuccessResendText = Term("forgot_success_screen_resend_text", "Resend Email")
    val signUpSuccessGoToText = Term("sign_up_success_screen_go_to_text", "Continue to")

    val signInTitle = Term("sign_in_screen_title", "sign in")

    val generalUpdateFailure = Term("general_update_failure", "Error")

    val resendEmailToast = Term("resend_email_toast", "email resent")
}
