/*
 * Outcome of the AuthRepository login calls: finished, or incomplete with a required next step.
 */
package app.login.model

sealed interface LoginResult {
    data object Finished : LoginResult
    data class Incomplete(
        val data: LoginData,
        val nextAction: NextAction
    ) : LoginResult
}
