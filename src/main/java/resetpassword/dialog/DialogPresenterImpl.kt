package resetpassword.dialog

import androidx.compose.runtime.Composable
import dranenia.DialogPresenter
import px.ResetPasswordSent

/**
 * Shows the forgot-password flow's "reset password sent" screen for the e-mail given as the
 * title: confirming goes back to ask for another reset, dismissing leaves the flow.
 */
class DialogPresenterImpl : DialogPresenter {

    @Composable
    override fun showDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        ResetPasswordSent(email = title, onBack = onConfirm, onFinish = onDismiss)
    }
}
