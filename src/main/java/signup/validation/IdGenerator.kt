package signup.validation

import androidx.core.util.PatternsCompat
import app.auth.actions.ScreenState

/**
 * Checks the sign-up form: both names filled in, a well-formed e-mail and a password that meets the
 * rules.
 */
internal class IdGenerator {

    fun isValidEmail(email: String): Boolean = PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()

    /** The password rule the form states ("validation_password_rules_short"): long enough. */
    fun isValidPassword(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    fun isFormValid(state: ScreenState): Boolean =
        state.firstName.text.isNotBlank() &&
            state.lastName.text.isNotBlank() &&
            isValidEmail(state.email.text) &&
            isValidPassword(state.password.text)

    private companion object {
        const val MIN_PASSWORD_LENGTH = 6
    }
}
