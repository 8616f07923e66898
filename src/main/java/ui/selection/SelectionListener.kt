/*
 * Callback whose onSelected is composable, so it can only be invoked during composition.
 */
package ui.selection

import androidx.compose.runtime.Composable

interface SelectionListener {

    @Composable
    fun onSelected()

}
