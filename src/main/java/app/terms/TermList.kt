/*
 * Lays out a full-width column that holds the content from renderTerms and then a horizontally
 * scrolling row of item cards, one card per model, with a 32dp spacer after the column. The same
 * onAction callback goes to renderTerms and to every card, so all actions from this section reach
 * the caller through one function. Cards are keyed by their model's instrumentPreview id.
 */
package app.terms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.fairvalue.action.FairValueAction
import app.ui.items.renderTerms
import app.ui.items.showItemCard
import fairvalue4.ObveDexModel

@Composable
internal fun showTermList(
    termProvider: TermResolver,
    models: List<ObveDexModel>,
    onAction: (FairValueAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTerms(
            termProvider = termProvider,
            onAction = onAction
        )
        // Content padding of 16dp keeps the first and last cards inset while letting cards scroll
        // under the edges. An empty models list leaves this row with no items.
        LazyRow(
            modifier = Modifier
                .padding(
                    top = 18.dp
                ),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            buildTermItems(
                models,
                onAction
            )
        }
    }
    Spacer(
        modifier = Modifier
            .height(32.dp)
    )
}

/**
 * Adds one lazy item per model in list order. Cards are composed only as they come into view, and
 * the key keeps each card's state with its model when the list changes.
 */
private fun LazyListScope.buildTermItems(
    models: List<ObveDexModel>,
    onAction: (FairValueAction) -> Unit
) {
    items(
        items = models,
        key = { model ->
            termItemKey(model)
        }
    ) { model ->
        showItemCard(model, onAction)
    }
}

/**
 * Keys must be unique within a LazyRow, so two models sharing an instrumentPreview id cause an
 * exception when the row is laid out.
 */
private fun termItemKey(model: ObveDexModel): Any =
    model.instrumentPreview.id
