/*
 * Either Loading with no data, or Success wrapping a ConsentData snapshot.
 */
package app.consent

sealed interface ConsentState {

    data object Loading: ConsentState
    data class Success(val data: ConsentData): ConsentState
}
