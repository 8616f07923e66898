/*
 * Sealed set of registration states; only Register carries data, a loading flag.
 */
package web.promo.mvi

sealed interface RegistrationStatus {
    data object Finished : RegistrationStatus
    data object Start : RegistrationStatus
    data object Registered : RegistrationStatus
    data class Register(val isLoading: Boolean) : RegistrationStatus
}
