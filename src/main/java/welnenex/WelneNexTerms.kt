package welnenex

import app.content.Term

/**
 * Texts of the more menu's sign-up and sign-in buttons, under the keys the sign-in screens use.
 */
object WelneNexTerms {
    val signUp = Term("sign_in_screen_sign_up", "Sign Up")
    val signIn = Term("sign_in", "Sign In")
}
