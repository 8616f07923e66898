package validation

import app.signup.screen.ScreenState
import collections.pool.EmailPatterns

class FormValidator {

    fun isValidEmail(email: String): Boolean {
        return EmailPatterns.EMAIL.matcher(email).matches()
    }

    fun isNonBlank(name: String): Boolean {
        return name.isNotBlank()
    }

    /**
     * Valid only when both names contain non-whitespace text and the email matches; checks stop at
     * the first failure.
     */
    fun isStateValid(screenState: ScreenState): Boolean {
        return isNonBlank(screenState.firstName.value) &&
            isNonBlank(screenState.lastName.value) &&
            isValidEmail(screenState.email.value)
    }
}
