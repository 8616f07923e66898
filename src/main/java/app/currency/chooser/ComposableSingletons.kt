/*
 * Holds shared composable lambdas as fields of one object, so each instance is built once and
 * reused. Two draw a SortDivider as a lazy-list item, one of them with 8dp of top padding, and two
 * show SortDialogPreview.
 */
package app.currency.chooser

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
	val emptyItemLambda: @Composable LazyItemScope.() -> Unit = {
		SortDivider()
	}
	val paddedItemLambda: @Composable LazyItemScope.() -> Unit = {
		SortDivider(modifier = Modifier.padding(top = 8.dp))
	}
	val optionRowPreview: @Composable () -> Unit = {
		SortDialogPreview()
	}
	val viewOptionsPreview: @Composable () -> Unit = {
		SortDialogPreview()
	}
}
