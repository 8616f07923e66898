package app.login.model

import app.monitoring.Result

/**
 * Every call suspends and returns a Result; login, signUp and socialLogin can succeed yet yield
 * LoginResult.Incomplete, whose nextAction says what remains.
 */
interface AuthRepository {
    /**
     * confirms the email address while registering
     */
    suspend fun confirmEmail(code: String, token: String): Result<Unit>

    /**
     * resend the email verification code
     * returns the execution result with its message and delay
     */
    suspend fun resendCode(email: String, token: String): Result<ResendCodeResult>

    /**
     * performs login and handles potential incomplete signups
     */
    suspend fun login(email: String, password: String): Result<LoginResult>

    /**
     * perform a new sign up
     */
    suspend fun signUp(data: SignUpRequestData): Result<LoginResult>

    /**
     * perform login over social credentials and handles incomplete signups
     */
    suspend fun socialLogin(socialLoginData: SocialLoginData): Result<LoginResult>

    /**
     * completes an incomplete sign up
     */
    suspend fun completeSignUp(data: CompleteSignUpRequestData): Result<Unit>
}
