/*
 * Holds a shared snackbar lambda that renders each SnackbarData with SnackbarContent.
 */
package app.chart3

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.ui4.SnackbarContent

object TermLambdas {
    val snackbar: @Composable (SnackbarData) -> Unit = { SnackbarContent(it) }
}
