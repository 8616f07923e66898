/*
 * A closed set of two error kinds: a connection failure and a server failure.
 */
package app.errorstate

sealed interface ErrorType {
    data object ConnectionError : ErrorType

    data object ServerError : ErrorType
}
