/*
 * Shows the dialog that the menu state asks for. Only the sign-out dialog is handled, and any
 * other value or null draws nothing.
 */
package app.moremenu.ui

import androidx.compose.runtime.Composable
import app.action2.DialogAction
import app.action2.UiAction
import app.content.TermResolver
import org.koin.compose.koinInject

@Composable
fun MoreMenuDialog(
    dialog: DialogAction?,
    onAction: (UiAction) -> Unit,
    resolver: TermResolver = koinInject(),
) {
    when (dialog) {
        is DialogAction.SignOutDialog   -> {
            // Dismissing maps to HideSignOutDialog and confirming maps to SignOut, and both go
            // back through onAction.
            SignOutDialog(resolver,
                onDismiss = { onAction(UiAction.HideSignOutDialog) },
                onSignOut = { onAction(UiAction.SignOut) })
        }
        else -> {}
    }
}
