package app.data.callbacks

import androidx.compose.runtime.Composer

/**
 * Listener interface for handling item update events.
 */
fun interface ItemUpdateListener {
    /**
     * Called when an item is updated.
     *
     * @param itemId The identifier of the item.
     * @param composer The composer passed along with the update, may be null.
     * @param updateType The type of update.
     */
    fun onItemUpdated(
        itemId: Long,
        composer: Composer?,
        updateType: Int,
    )
}
