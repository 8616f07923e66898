package app.validation

import app.login.state.FormState
import collections.pool.e_2

class CredentialsValidator {

    private fun isPasswordNotEmpty(password: String): Boolean {
        return password.isNotEmpty()
    }

    fun isEmailValid(email: String): Boolean {
        // The whole string must match the shared pattern, not just a part.
        return e_2.j.matcher(email).matches()
    }

    fun isFormValid(state: FormState): Boolean {
        return isEmailValid(state.email) && isPasswordNotEmpty(state.password)
    }
}
