/*
 * Composable callback that reports an item id and its selected state.
 */
package selection

import androidx.compose.runtime.Composable

interface SelectionCallback {
    @Composable
    fun onSelected(itemId: Long, itemSelected: Boolean)
}
