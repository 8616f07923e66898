/*
 * Checks sign-up form input: both names must contain a non-whitespace character, and the email
 * must match the platform email address pattern.
 */
package validation

import app.signup.screen.ScreenState
import androidx.core.util.PatternsCompat

class FormValidator {

    fun isValidEmail(email: String): Boolean {
        return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isNonBlank(name: String): Boolean {
        return name.isNotBlank()
    }

    fun isStateValid(screenState: ScreenState): Boolean {
        // Stops at the first failing check, so the email is only tested when both names pass.
        return isNonBlank(screenState.firstName.text) &&
            isNonBlank(screenState.lastName.text) &&
            isValidEmail(screenState.email.text)
    }
}
