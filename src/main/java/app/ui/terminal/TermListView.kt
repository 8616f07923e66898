/*
 * Shows search results as a lazy list of session rows, or TermText when there are none, with the
 * loading strip drawn over either in the same Box. buildTermItems adds one item per result keyed
 * by instrumentId; each row is marked highlighted or selected by comparing that id with the data
 * model and is followed by a Divider.
 */
package app.ui.terminal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions2.GalvaLixEvent
import app.content.TermResolver
import app.galvalix.model.SearchResultInstrumentModel
import app.galvalix.model.SearchSymbolDataModel
import galvalix.ui.TermText
import app.theme.AppPalettes

@Composable
fun TermList(
    data: SearchSymbolDataModel,
    termProvider: TermResolver,
    onAction: (GalvaLixEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column {
            if (data.items.isNotEmpty()) {
                LazyColumn {
                    buildTermItems(
                        data = data,
                        termProvider = termProvider,
                        onAction = onAction,
                        lazyListScope = this
                    )
                }
            } else {
                TermText(termProvider)
            }
        }

        // Loading indicator drawn over the list
        if (data.showLoading) {
            // Drawn after the Column in the same Box, so it sits on top of the list or empty text
            // instead of replacing it.
            drawDividerBox()
        }
    }
}

private fun buildTermItems(
    data: SearchSymbolDataModel,
    termProvider: TermResolver,
    onAction: (GalvaLixEvent) -> Unit,
    lazyListScope: LazyListScope
) {
    val list = data.items
    // Keys are instrumentIds, so Compose keeps each row's state when results reorder; LazyColumn
    // requires them to be unique.
    lazyListScope.items(
        count = list.size,
        key = { index -> list[index].itemKey() },
        contentType = { _ -> null }
    ) { index ->
        val sessionItem = list[index]
        // TermInfo goes inside the first item rather than being its own item, so it appears only
        // when results exist and the query is empty, and it scrolls with that row.
        if (index == 0 && data.searchQuery.isEmpty()) {
            TermInfo(termProvider)
        }
        SessionItem(
            item = sessionItem,
            isHighlighted = sessionItem.instrumentId == data.mainSymbolId,
            isSelected = data.selectedItems.contains(sessionItem.instrumentId),
            onAction = onAction
        )
        Divider(
            color = AppPalettes.resolveTheme(MaterialTheme.colors).secondary.surface
        )
    }
}

private fun SearchResultInstrumentModel.itemKey() = instrumentId
