package app.ui.common

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.auth.actions.AuthAction

// Field typing actions are ignored; any other action invokes the receiver.
fun SoftwareKeyboardController.clearOnNonPersistentAction(action: AuthAction) {
    // Any typing action not listed here falls to else and invokes a().
    when (action) {
        is AuthAction.PasswordTyped -> Unit
        is AuthAction.EmailTyped -> Unit
        is AuthAction.LastNameTyped -> Unit
        is AuthAction.FirstNameTyped -> Unit
        else -> hide()
    }
}
