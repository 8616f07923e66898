package state

import com.quaterex.investing.core.AppException

/**
 * The outcome of an authentication or account request: its data, or the error that stopped it.
 */
sealed class AuthState<out T> {

    data class AuthStateSuccess<out T>(val data: T) : AuthState<T>()

    data class AuthStateError(val exception: AppException) : AuthState<Nothing>()
}
