/*
 * Suspending login operations that report their outcome as a Result.
 */
package app.login

import app.monitoring.Result

interface LoginRepository {
    suspend fun login(loginData: LoginData): Result<Unit>
    suspend fun getProProperties(): Result<UserProProperties>
}
