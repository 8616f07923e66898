/*
 * Composable contract that takes sign-up navigation data and a callback for SignInAction values.
 */
package app.signup4

import androidx.compose.runtime.Composable

interface SignInNavigator {
    @Composable
    fun handleAction(
        navigationData: SignUpNavigationData,
        onAction: (SignInAction) -> Unit
    )
}
