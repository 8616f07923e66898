/*
 * Hosts the account-deletion confirmation as a DialogFragment whose view is a ComposeView
 * rendering ConfirmDialogContent, with all texts looked up through MetaDataHelper terms.
 * Confirming asks the view model to delete the account, posts an empty fragment result under
 * "delete_account_key", then dismisses. Cancelling only dismisses.
 */
package account.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.settings2.DeleteAccountViewModel
import app.snackbar.SnackbarHost as AppSnackbar
import app.theme.ThemedPreview
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountDialog : DialogFragment() {

    /**
     * The view model is obtained through Koin and scoped to this fragment, while the helper and
     * snackbar are injected lazily on first use.
     */
    private val viewModel: DeleteAccountViewModel by viewModel()
    private val metaDataHelper: MetaDataHelper by inject()
    private val investingSnackbar: AppSnackbar by inject()

    companion object {

        fun newInstance(): DialogFragment {
            return DeleteAccountDialog()
        }
    }

    private fun deleteAccount() {
        viewModel.deleteAccount()
        // Lets the parent fragment know the account deletion was requested
        setFragmentResult(
            "delete_account_key",
            Bundle.EMPTY
        )
        // Dismissal comes last, so the dialog closes only after the deletion call has been made
        // and the result has been posted.
        dismiss()
    }

    private fun showSnackbarMessage() {
        investingSnackbar.show(
            message = metaDataHelper.getTerm(R.string.error_global_unknown_error)
        )
    }

    /**
     * The view is built in code from the fragment's context rather than inflated from a layout,
     * and a new ComposeView is created each time onCreateView runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ThemedPreview {
                val title = metaDataHelper.getTerm(R.string.settings_account_delete_dialog_title)
                val content = metaDataHelper.getTerm(R.string.settings_account_delete_dialog_body_key)
                val deleteAction = metaDataHelper.getTerm(R.string.settings_account_delete_dialog_button_key)
                val cancelAction = metaDataHelper.getTerm(R.string.app_main_activity_dialogs_new_negative_btn)
                // onNegative points at dismiss, so the cancel button, a back press and an outside
                // tap all close the dialog without setting a fragment result.
                ConfirmDialogContent(
                    title = title,
                    content = content,
                    positiveButtonText = deleteAction,
                    negativeButtonText = cancelAction,
                    onPositive = this@DeleteAccountDialog::deleteAccount,
                    onNegative = this@DeleteAccountDialog::dismiss
                )
            }
        }
    }
}
