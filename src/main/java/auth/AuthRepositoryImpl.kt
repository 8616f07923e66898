/*
 * Implements AuthRepository by handing each of its six calls straight to a matching use case,
 * passing the arguments through unchanged and returning that use case's result as is. The class
 * keeps no state of its own, so the calls can come in any order.
 */
package auth

import app.login.model.AuthRepository
import app.login.model.CompleteSignUpRequestData as CompleteSignUpRequest
import app.login.model.ResendCodeResult
import app.login.model.SignUpRequestData as SignUpRequest
import app.login.model.SocialLoginData as SocialLoginRequest
import app.login3.CompleteSignUpUseCase
import app.login3.ResendCodeUseCase
import app.login3.SignInUseCase
import app.login3.SignUpUseCase
import app.login3.SocialLoginUseCase
import app.login3.VerifyCodeUseCase
import app.monitoring.Result

class AuthRepositoryImpl(
    private val completeSignUpUseCase: CompleteSignUpUseCase,
    private val socialLoginUseCase: SocialLoginUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val resendCodeUseCase: ResendCodeUseCase,
    private val signInUseCase: SignInUseCase,
    private val signUpUseCase: SignUpUseCase,
) : AuthRepository {
    /**
     * Email confirmation is served by the code-verification use case, and the return type is
     * inferred from it.
     */
    override suspend fun confirmEmail(code: String, token: String) = verifyCodeUseCase.verifyCode(code, token)
    override suspend fun resendCode(email: String, token: String): Result<ResendCodeResult> = resendCodeUseCase.resendCode(email, token)
    /**
     * login maps onto signIn, with the email and password in the same order.
     */
    override suspend fun login(email: String, password: String) = signInUseCase.signIn(email, password)
    override suspend fun signUp(data: SignUpRequest) = signUpUseCase.signUp(data)
    override suspend fun socialLogin(socialLoginData: SocialLoginRequest) = socialLoginUseCase.login(socialLoginData)
    override suspend fun completeSignUp(data: CompleteSignUpRequest) = completeSignUpUseCase.completeSignUp(data)
}
