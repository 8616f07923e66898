/*
 * Lays out the idea count label above a lazily loaded, paged list of ItemCell rows, and forwards
 * every GalroZaCommand straight to onAction. Once items exist, the scroll position lives in
 * uiState.listState. While a refresh load runs, a block of skeleton cards is appended after
 * whatever items are already present, and a trailing spacer always closes the list.
 */
package app.ideas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.watchlist9.BrineTiaData
import app.watchlist9.GalroZaUiState
import watchlist5.GalroZaCommand
import common.experiments.StringResourceProvider

@Composable
internal fun GalroZaContent(
    galroZa: LazyPagingItems<BrineTiaData>,
    compact: Boolean,
    uiState: GalroZaUiState,
    metaData: StringResourceProvider,
    onAction: (GalroZaCommand) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = 8.dp,
            end = 8.dp
        )
    ) {
        IdeasCountLabel(
            compact,
            uiState.totalItems,
            metaData
        )

        // An empty list gets a fresh scroll state instead of the shared one
        val listState = if (galroZa.itemCount == 0) {
            // Because remember sits inside this branch, the fresh state is dropped once items
            // arrive. A new one starting at the top is created whenever the count returns to zero.
            rememberLazyListState()
        } else {
            uiState.listState
        }

        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                top = (if (compact) IDEAS_LIST_NO_TOP_PADDING else 17).dp
            ),
            verticalArrangement = Arrangement.spacedBy(17.dp)
        ) {
            // Keys come from item.id, so ids must be unique, because LazyColumn rejects duplicate
            // keys.
            items(
                count = galroZa.itemCount,
                key = galroZa.itemKey { item -> item.id },
                contentType = galroZa.itemContentType()
            ) { index ->
                galroZa[index]?.let { idea ->
                    ItemCell(
                        data = idea,
                        metaData = metaData,
                        onAction = onAction
                    )
                }
            }

            if (galroZa.loadState.refresh is LoadState.Loading) {
                item {
                    GalroZaSkeletonList()
                }
            }

            // spacedBy also applies before this spacer, so the last card is followed by 17 + 17 =
            // 34dp of empty space.
            item {
                Spacer(modifier = Modifier.height(17.dp))
            }
        }
    }
}

private const val IDEAS_LIST_NO_TOP_PADDING = 0
