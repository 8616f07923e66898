/*
 * Closed set of stateless action objects, so a when over Action can be exhaustive.
 */
package com.quaterex.investing.feature.welnenex.model

sealed interface Action {
    data object Load : Action
    data object OpenSettings : Action
    data object OpenSignIn : Action
    data object OpenSignUp : Action
    data object OpenEditions : Action
    data object FakeSignUpClicked : Action
}
