/*
 * Groups sign-up screen texts as Term values, each pairing a content key with a default text. Some
 * entries use keys from the sign-in, completion and general areas.
 */
package signup.strings

import app.content.Term

object SignUpStrings {
    val signUpTitle = Term("sign_up_screen_title", "Sign Up")
    val firstHint = Term("sign_up_screen_first_hint_text", "First")
    val lastHint = Term("sign_up_screen_last_hint_text", "Last")
    val emailHint = Term("sign_in_screen_email_hint_text", "Email")
    val termsText = Term("new_terms_and_conditions", "terms")
    val alreadyHaveAccountText = Term("sign_up_screen_dont_text", "Already have an account?")
    val signInTitle = Term("sign_in_screen_title", "Sign In")
    val almostDoneText = Term("complete_almost_done", "Almost Done")
    val errorTitle = Term("general_update_failure", "Error")
}
