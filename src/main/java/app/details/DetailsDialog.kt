/*
 * Shows DetailsContent in a dialog only while term is non-null, so onClose must clear term for the
 * dialog to go away.
 */
package app.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.options.RowDetailsModel

@Composable
fun show(getTerm: (key: String) -> String, term: RowDetailsModel?, onClose: () -> Unit) {
    if(term != null) {
        // Back press and outside taps both call onClose, and turning off the platform default
        // width lets the content choose its own width.
        Dialog(onDismissRequest = { onClose() }, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false)) {
            DetailsContent(getTerm, term, onClose = { onClose()})
        }
    }
}
