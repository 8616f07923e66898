package portfolio.item

import androidx.compose.runtime.Composer

interface ItemChangeListener {

    /**
     * item may be null; position is reported alongside the id.
     */
    fun onItemChanged(id: Long, item: Composer?, position: Int)
}
