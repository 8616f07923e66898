/*
 * Builds a full-width confirmation dialog in Compose. ConfirmDialog wraps a Dialog around a
 * Scaffold. The Scaffold's top bar, built by ConfirmDialogTopBar, offers a close icon and an
 * optional confirm text button. Its body hosts the caller's content under the Scaffold's padding.
 * The close icon and the platform dismiss request both call the same onDismissAction. All colors
 * come from resolveTheme on the MaterialTheme colors. A private preview renders the dialog with a
 * sample list item.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

/**
 * The preview passes only the title, label and content, so it uses the defaults: no-op callbacks
 * and isDestructive set to true.
 */
@Composable
@Preview
private fun PreviewConfirmDialog() {
    ConfirmDialog(
        title = "Title",
        confirmActionText = "Apply",
        content = { ShowListItem(index = 1) }
    )
}

/**
 * Renders the title, the close icon and the confirm action. The bar only forwards clicks, so
 * closing or confirming the dialog is up to the callbacks the caller supplies.
 */
@Composable
private fun ConfirmDialogTopBar(
    title: String,
    onDismissAction: () -> Unit,
    onConfirmAction: () -> Unit,
    confirmActionText: String,
    isDestructive: Boolean
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = MaterialTheme.colors.resolveTheme().textColor.primary,
                style = AppTypography.H17Bold.style
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onDismissAction
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        },
        actions = {
            // The confirm button is only shown when it has a label
            if (confirmActionText.isNotBlank()) {
                TextButton(
                    onClick = onConfirmAction,
                    enabled = isDestructive
                ) {
                    // The label is uppercased, so "Apply" shows as APPLY. It is drawn in the
                    // accent color when isDestructive is true and in the secondary text color
                    // otherwise.
                    Text(
                        text = confirmActionText.uppercase(),
                        color = if (isDestructive) {
                            MaterialTheme.colors.resolveTheme().primaryColor.accent
                        } else {
                            MaterialTheme.colors.resolveTheme().textColor.secondary
                        },
                        style = AppTypography.B14Med.style
                    )
                }
            }
        },
        backgroundColor = MaterialTheme.colors.resolveTheme().backgroundColor.surface
    )
}

/**
 * The default snackbarHostState is remembered, so it survives recomposition. Pass one in to show
 * snackbars from the caller. isDestructive defaults to true.
 */
@Composable
fun ConfirmDialog(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    title: String,
    confirmActionText: String,
    isDestructive: Boolean = true,
    onDismissAction: () -> Unit = {},
    onConfirmAction: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissAction,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Scaffold(
            topBar = {
                ConfirmDialogTopBar(
                    title = title,
                    onDismissAction = onDismissAction,
                    onConfirmAction = onConfirmAction,
                    confirmActionText = confirmActionText,
                    isDestructive = isDestructive
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = { Snackbar(it) }
                )
            },
            backgroundColor = MaterialTheme.colors.resolveTheme().backgroundColor.primary
        ) {
            // The Scaffold's inner padding keeps the caller's content below the top bar.
            Box(
                modifier = Modifier.padding(it)
            ) {
                content()
            }
        }
    }
}

/**
 * Sample preview row: a full-width column with one text, which reads "Item #1" for index 1.
 */
@Composable
private fun ShowListItem(index: Int) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = "Item #$index",
            color = MaterialTheme.colors.resolveTheme().textColor.secondary,
            fontSize = 20.sp
        )
    }
}
