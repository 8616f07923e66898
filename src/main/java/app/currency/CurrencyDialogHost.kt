/*
 * Shows the currency list inside a dialog that closes on back press or on a tap outside. Either
 * way, the dismissal reaches the caller as a CurrenciesDialogDismissed event through onAction, and
 * every other interaction goes straight through to the list content.
 */
package app.currency

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.content.TermResolver
import app.markets5.CurrencyData
import app.markets5.ScreenEvent
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CurrencyDialog(
    currencies: ImmutableList<CurrencyData>,
    selectedCurrency: CurrencyData,
    currencySearchKeyword: String,
    termProvider: TermResolver,
    onAction: (ScreenEvent) -> Unit,
) {
    Dialog(
        onDismissRequest = { onDismiss(onAction) },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        )
    ) {
        CurrencyListContent(
            currencies = currencies,
            selectedCurrency = selectedCurrency,
            currencySearchKeyword = currencySearchKeyword,
            termProvider = termProvider,
            onAction = onAction
        )
    }
}

/**
 * Only forwards the fixed dismissal event. The dialog does not hide itself, so the caller must
 * stop composing CurrencyDialog when it handles this event.
 */
private fun onDismiss(onAction: (ScreenEvent) -> Unit) {
    onAction(ScreenEvent.CurrenciesDialogDismissed)
}
