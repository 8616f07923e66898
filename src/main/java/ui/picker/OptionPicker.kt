/*
 * Supplies identifier data as a composable that shows a siblings dialog, passing the identifier
 * and both callbacks straight through.
 */
package ui.picker

import androidx.compose.runtime.Composable
import holdings.compose.SiblingsDialog
import identifiers.IdentifierDataSource

class OptionPicker : IdentifierDataSource {

    @Composable
    override fun loadIdentifierData(identifier: Long, onSelected: (Long) -> Unit, onDismiss: () -> Unit) =
        SiblingsDialog(
            identifier,
            onSelected,
            onDismiss
        )
}
