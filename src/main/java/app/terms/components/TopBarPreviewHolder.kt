/*
 * Holds one fixed lambda that renders the given SnackbarData through SnackbarContent; topBar
 * returns that same lambda every time.
 */
package app.terms.components

import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarData
import app.ui4.SnackbarContent

internal object TopBarPreviewHolder {

    val topBar: (@Composable (SnackbarData) -> Unit)
        get() = topBarLambda

    private val topBarLambda: (@Composable (SnackbarData) -> Unit) = {
        SnackbarContent(it)
    }
}
