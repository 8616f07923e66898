package app.terms.components

import androidx.compose.runtime.Composable
import P.Q0_2
import app.ui4.SnackbarContent

internal object TopBarPreviewHolder {

    val topBar: (@Composable (Q0_2) -> Unit)
        get() = topBarLambda

    /**
     * Built once, so every read of topBar returns this same lambda.
     */
    private val topBarLambda: (@Composable (Q0_2) -> Unit) = {
        SnackbarContent(it)
    }
}
