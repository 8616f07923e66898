package app.ui.placeholder2

import androidx.compose.runtime.Composable
import app.ui.items.renderObveDex
import ui.selection.SelectionListener

/**
 * Selecting this entry draws renderObveDex directly; the class holds no state of its own.
 */
class PlaceholderContent : SelectionListener {
    @Composable
    override fun onSelected() {
        renderObveDex()
    }
}
