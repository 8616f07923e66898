/*
 * Holds several composable lambdas, each built once when the object initialises. They are a
 * snackbar slot that passes its SnackbarData to AppSnackbar, an ArrowBack icon tinted with the
 * theme's icon tint, and a full-size lazy list of ten numbered items. Two further lambdas both
 * render showPreviewConfirmDialog. Three of these are exposed through accessor functions, while
 * dotsLambda and progressLambda are public properties.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.resolveTheme

object PreviewSingletons {

    /**
     * The host supplies the SnackbarData, and it is forwarded unchanged.
     */
    private val snackbarLambda: @Composable (SnackbarData) -> Unit =
        Composable@ { snackbarData -> SnackbarContentLambda.SnackbarContent(snackbarData) }

    fun snackbarLambda(): @Composable (SnackbarData) -> Unit = snackbarLambda

    private object SnackbarContentLambda {
        @Composable
        fun SnackbarContent(snackbarData: SnackbarData) {
            AppSnackbar(snackbarData)
        }
    }

    private val textLambda: @Composable () -> Unit =
        Composable@ { TextLambda.TextContent() }

    fun textLambda(): @Composable () -> Unit = textLambda

    private object TextLambda {
        @Composable
        fun TextContent() {
            val textColor = resolveTheme(MaterialTheme.colors).icon.tint
            // With a null contentDescription, accessibility services treat the icon as decorative.
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = textColor
            )
        }
    }

    private val lazyColumnLambda: @Composable () -> Unit =
        Composable@ { LazyColumnLambda.LazyColumnContent() }

    fun lazyColumnLambda(): @Composable () -> Unit = lazyColumnLambda

    private object LazyColumnLambda {
        @Composable
        fun LazyColumnContent() {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = {
                    val listSize = 10
                    repeat(listSize) { i ->
                        item {
                            LazyItemLambda.LazyItemContent(i)
                        }
                    }
                }
            )
        }

        object LazyItemLambda {
            @Composable
            fun LazyItemContent(i: Int) {
                // The item number is shifted by one, so the list shows 1 to 10 for indices 0 to 9.
                showListItemPublic(i + 1)
            }
        }
    }

    /**
     * This lambda renders the same dialog as progressLambda.
     */
    val dotsLambda: @Composable () -> Unit =
        Composable@ { DotsRowLambda.DotsRowContent() }

    private object DotsRowLambda {
        @Composable
        fun DotsRowContent() {
            showPreviewConfirmDialog()
        }
    }

    val progressLambda: @Composable () -> Unit =
        Composable@ { ProgressLambda.ProgressContent() }

    private object ProgressLambda {
        @Composable
        fun ProgressContent() {
            showPreviewConfirmDialog()
        }
    }
}
