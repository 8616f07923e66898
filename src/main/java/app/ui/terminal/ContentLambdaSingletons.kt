/*
 * Holds one composable lambda that renders the given snackbar data through SnackbarContent, so
 * every caller passes the same function instance.
 */
package app.ui.terminal

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.ui4.SnackbarContent

object ContentLambdaSingletons {
    val lambda: @Composable (SnackbarData) -> Unit = {
        ContentLambda.render(it)
    }

    private object ContentLambda {
        @Composable
        fun render(data: SnackbarData) {
            SnackbarContent(data)
        }
    }
}
