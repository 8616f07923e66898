package welnenex

import app.content.Term

object AnalyticsEvents {
    val signInScreenSignUp = Term(
        id = "sign_in_screen_sign_up",
        name = "sign up",
    )
    /**
     * This id lacks the "sign_in_screen_" prefix that the sign-up id carries.
     */
    val signInScreenSignIn = Term(
        id = "sign_in",
        name = "sign in",
    )
}
