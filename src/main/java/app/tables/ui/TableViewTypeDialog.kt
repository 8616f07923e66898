/*
 * Shows the table-type picker in a dialog window only while showTableTypeDialog is true.
 */
package app.tables.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.content.TermResolver

object TableViewTypeDialog {

  @Composable
  fun Dialog(
      showTableTypeDialog: Boolean,
      termProvider: TermResolver,
      tableViewTypes: List<String>,
      selected: String? = null,
      onSelect: (String) -> Unit = {},
      onClose: () -> Unit = {},
  ) {
    if (showTableTypeDialog) {
      // Dismissing the dialog calls onClose. Picking an option does not hide it, so the caller
      // must clear the flag.
      Dialog(onDismissRequest = onClose) {
        TableTypeDialog.Content(termProvider, tableViewTypes, selected, onSelect)
      }
    }
  }

}
