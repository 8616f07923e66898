package ui.selection

import androidx.compose.runtime.Composer

interface SelectionListener {

    /**
     * The item is nullable, so implementations must handle a null Composer.
     */
    fun onSelected(item: Composer?, index: Int)

}
