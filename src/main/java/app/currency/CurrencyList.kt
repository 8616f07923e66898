/*
 * Lays out the currency picker panel: a label, a search bar bound to the current keyword, a
 * divider, and a scrolling list of currency rows. A helper fills the list using the LazyColumn's
 * scope. It emits one row per currency, keyed by id, and marks the row whose id matches the
 * selected currency. It places dividers only between rows. All user input leaves through onAction.
 */
package app.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.markets5.CurrencyData
import app.markets5.ScreenEvent
import app.theme.resource
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CurrencyListContent(
    currencies: ImmutableList<CurrencyData>,
    selectedCurrency: CurrencyData,
    currencySearchKeyword: String,
    termProvider: TermResolver,
    onAction: (ScreenEvent) -> Unit
) {
    // The fixed 412dp height keeps the panel the same size as the filtered list grows or shrinks.
    // The LazyColumn scrolls within whatever space is left below the header.
    Column(
        modifier = Modifier
            .background(
                color = resource(theme = MaterialTheme.colors).backgroundColor.primary,
                shape = RoundedCornerShape(8.dp),
            )
            .height(412.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TermLabel(termProvider)
        SearchBar(currencySearchKeyword, termProvider, onAction)
        Divider(
            color = resource(theme = MaterialTheme.colors).dividerColor.primary
        )
        LazyColumn {
            // Passing this scope lets the helper add items from outside the DSL lambda.
            buildLazyColumn(currencies, selectedCurrency, onAction, this)
        }
    }
}

private fun buildLazyColumn(
    currencies: ImmutableList<CurrencyData>,
    selectedCurrency: CurrencyData,
    onAction: (ScreenEvent) -> Unit,
    lazyListScope: LazyListScope
) {
    // Keys are currency ids, so the list must not hold two currencies with the same id, because
    // LazyColumn rejects duplicate keys at runtime.
    lazyListScope.itemsIndexed(
        items = currencies,
        key = { i: Int, item: CurrencyData ->
            itemKey(
                i,
                item
            )
        }) { index: Int, currency: CurrencyData ->
        CurrencyItem(
            currency = currency,
            selected = currency.id == selectedCurrency.id,
            onAction = onAction
        )
        // Separator between items, none after the last one
        if (index < currencies.size - 1)
            Divider(
                color = resource(theme = MaterialTheme.colors).dividerColor.color
            )
    }
}

/**
 * The key is the id alone, so a row keeps its identity when filtering moves it to a different
 * position.
 */
private fun itemKey(i: Int, item: CurrencyData) = item.id
