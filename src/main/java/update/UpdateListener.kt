/*
 * Composable callback given an update timestamp and whether a percentage is being edited.
 */
package update

import androidx.compose.runtime.Composable

interface UpdateListener {
    @Composable
    fun onUpdate(
        updateTimestamp: Long,
        percentageEdit: Boolean
    )
}
