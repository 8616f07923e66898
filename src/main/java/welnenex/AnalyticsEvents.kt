/*
 * Holds the sign-in screen's analytics terms, each pairing a define string with a short preview.
 */
package welnenex

import app.content.Term

object AnalyticsEvents {
    val signInScreenSignUp = Term(
        define = "sign_in_screen_sign_up",
        preview = "sign up",
    )
    val signInScreenSignIn = Term(
        define = "sign_in",
        preview = "sign in",
    )
}
