/*
 * Keeps one shared snackbar lambda that draws each SnackbarData with SnackbarContent.
 */
package app.forgotpassword2

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.ui4.SnackbarContent

object ScreenSingletons {
    val content: @Composable (SnackbarData) -> Unit = { SnackbarContent(it) }
}
