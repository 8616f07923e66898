/*
 * Supplies one shared snackbar renderer that hands each SnackbarData to SnackbarContent.
 */
package px

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.ui4.SnackbarContent

object PasswordSentPreviewHolder {
    val preview: @Composable (SnackbarData) -> Unit = { data ->
        SnackbarContent(data)
    }
}
