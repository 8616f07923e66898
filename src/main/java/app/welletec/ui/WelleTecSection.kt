/*
 * Shows a titled horizontal section driven by a watchlist state. On Error it shows nothing. While
 * Loading it shows a status banner. Once Loaded it shows a two-row staggered grid with one
 * ItemContent cell per item. The title text comes from getTerm. onAction is passed through
 * unchanged to every cell, so item clicks reach the caller.
 */
package app.welletec.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ScreenAction
import app.ui.modifiers.testTag
import app.ui4.StatusBanner
import app.ui4.TitleRow
import app.watchlist6.WatchlistState

@Composable
fun Section(
	state: WatchlistState,
	getTerm: (key: String?) -> String,
	onAction: (ScreenAction) -> Unit,
) {
	// Returning here also drops the title, so the empty Error branch in the when below is never
	// reached.
	if (state is WatchlistState.Error) return

	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		TitleRow(
			title = getTerm("People_also_watch"),
		)
		when (state) {
			WatchlistState.Error -> {}

			// The banner and the grid both use a 120.dp height, so the section keeps its size when
			// Loaded replaces Loading.
			WatchlistState.Loading -> StatusBanner(
				modifier = Modifier.height(height = 120.dp),
			)

			is WatchlistState.Loaded -> LazyHorizontalStaggeredGrid(
				rows = StaggeredGridCells.Fixed(count = 2),
				verticalArrangement = Arrangement.spacedBy(6.dp + 2.dp),
				contentPadding = PaddingValues(14.dp),
				modifier = Modifier
					.fillMaxWidth()
					.height(height = 120.dp)
					.testTag(tag = "welleTec"),
			) { addItems(state = state, onAction = onAction) }
		}
	}
}

/**
 * This runs inside the grid's content scope and adds one cell per entry of state.items in list
 * order. An empty list gives an empty grid that is still 120.dp tall.
 */
private fun LazyStaggeredGridScope.addItems(
	state: WatchlistState.Loaded,
	onAction: (ScreenAction) -> Unit,
) = items(items = state.items) { ItemContent(data = it, onAction = onAction) }
