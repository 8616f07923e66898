/*
 * Outcome of an operation: a Success holding a non-null value, or a Failure holding an Exception.
 */
package app.monitoring

sealed class Result<T> {
    data class Success<T : Any>(val value: T) : Result<T>()
    data class Failure<T>(val error: Exception) : Result<T>()
}
