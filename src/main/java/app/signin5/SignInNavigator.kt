package app.signin5

import androidx.compose.runtime.Composable

/**
 * The composable navigate reports user outcomes through the onAction callback.
 */
interface SignInNavigator {

    @Composable
    fun navigate(
        data: SignInNavigationData,
        onAction: (SignInAction) -> Unit,
    )
}
