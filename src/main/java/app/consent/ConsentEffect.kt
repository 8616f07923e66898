/*
 * One-off outcomes of the consent flow: finishing, or signalling an error.
 */
package app.consent

sealed interface ConsentEffect {
    data object Finish : ConsentEffect
    data object ShowError : ConsentEffect
}
