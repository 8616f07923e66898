package ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Creates the block for an item.
 *
 * Implementations receive the item's id and two labels and return a block run on the given scope.
 */
fun interface ItemActionFactory {
	/**
	 * Must be called from a composable. The returned lambda itself is not composable.
	 */
	@Composable
	fun createAction(id: Long, title: String, subtitle: String): (LazyListScope) -> Unit
}
