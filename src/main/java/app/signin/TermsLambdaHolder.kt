/*
 * Holds one shared snackbar renderer that draws each SnackbarData with SnackbarContent.
 */
package app.signin

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.ui4.SnackbarContent

object TermsLambdaHolder {
    val termsLambda: @Composable (SnackbarData) -> Unit = {
        SnackbarContent(it)
    }
}
