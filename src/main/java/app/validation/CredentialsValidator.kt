/*
 * Validates a login form: it passes only when the whole email matches the platform email pattern
 * and the password is non-empty.
 */
package app.validation

import app.login.state.FormState
import androidx.core.util.PatternsCompat

class CredentialsValidator {

    private fun isPasswordNotEmpty(password: String): Boolean {
        return password.isNotEmpty()
    }

    fun isEmailValid(email: String): Boolean {
        return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isFormValid(state: FormState): Boolean {
        return isEmailValid(state.email) && isPasswordNotEmpty(state.password)
    }
}
