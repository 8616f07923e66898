/*
 * Composable contract for showing a titled dialog with confirm and dismiss callbacks.
 */
package dranenia

import androidx.compose.runtime.Composable

interface DialogPresenter {
    @Composable
    fun showDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit)
}
