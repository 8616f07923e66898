/*
 * Declares a composable callback that receives an action type and a boolean label flag.
 */
package app.actions

import androidx.compose.runtime.Composable

interface ActionListener {
    @Composable
    fun onAction(
        actionType: Long,
        actionLabel: Boolean,
    )
}
