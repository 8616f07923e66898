package app.data.callbacks

import androidx.compose.runtime.Composable

/**
 * Listener interface for handling item update events.
 */
fun interface ItemUpdateListener {
    /**
     * Called when an item is updated.
     *
     * @param itemId The identifier of the item.
     */
    @Composable
    fun onItemUpdated(
        itemId: Long,
    )
}
