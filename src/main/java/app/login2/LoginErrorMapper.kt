/*
 * Turns a list of login field errors into one LoginException, taking the first message for each of
 * four known field names. Other fields are ignored, and fields with no error stay null.
 */
package app.login2

import com.quaterex.investing.api.service.login.LoginException
import com.quaterex.investing.services.login.data.response.LoginResponse

class LoginErrorMapper {

    fun toLoginException(errors: List<LoginResponse.Error>): Exception {
        return LoginException(
            emailError = errors.firstOrNull { it.field == "user_email" }?.message,
            firstNameError = errors.firstOrNull { it.field == "user_firstname" }?.message,
            lastNameError = errors.firstOrNull { it.field == "user_lastname" }?.message,
            emailPasswordError = errors.firstOrNull { it.field == "email+password" }?.message
        )
    }
}
