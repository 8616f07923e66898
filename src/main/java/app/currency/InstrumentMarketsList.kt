/*
 * Builds one lazily scrolled column: an optional selected-currency header, a fixed content item,
 * then a card and divider per instrument. A currency dialog is drawn outside the list when the
 * state asks for it. Every user action is passed upward through onAction.
 */
package app.currency

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.markets5.ScreenEvent as Action
import app.markets5.MarketsData
import app.theme.ThemePalettes

@Composable
internal fun InstrumentMarketsList(
    data: MarketsData,
    termProvider: TermResolver,
    onAction: (Action) -> Unit
) {

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 40.dp),
    ) {

        // The header item is only added when a currency is selected.
        data.selectedCurrency?.let {
            item {
                SelectedCurrency(
                    it,
                    onAction
                )
            }
        }

        item {
            LazyItemComposables.content(this)
        }

        // Keying by id keeps each row's state attached to its instrument when the list changes;
        // ids must be unique, since LazyColumn rejects duplicate keys.
        items(
            items = data.instruments,
            key = { it.id }
        ) {

            renderInstrumentCard(it, onAction)

            Divider(
                color = ThemePalettes.resolveTheme(MaterialTheme.colors).borders().divider()
            )
        }

    }

    // The dialog stays hidden without a selected currency, even if showCurrenciesDialog is set.
    if (data.showCurrenciesDialog && data.selectedCurrency != null) {

        CurrencyDialog(
            currencies = data.filteredCurrencies,
            selectedCurrency = data.selectedCurrency,
            currencySearchKeyword = data.currencySearchKeyword,
            termProvider = termProvider, onAction = onAction
        )

    }

}
