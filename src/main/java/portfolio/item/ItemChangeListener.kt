package portfolio.item

import androidx.compose.runtime.Composable

interface ItemChangeListener {

    /**
     * Composes the content shown for the instrument in place of a closed item.
     */
    @Composable
    fun onItemChanged(instrumentId: Long)
}
