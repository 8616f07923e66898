package app.callbacks

import androidx.compose.runtime.Composable

/**
 * Composable content shown with the given state.
 */
interface ResultCallback {
    @Composable
    fun onResult(result: Boolean)
}
