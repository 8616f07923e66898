/*
 * Renders the crypto screener screen from two view model flows. The list state chooses between a
 * full-screen spinner and the loaded layout. The dialog container state supplies the open flags of
 * three dialogs. In the loaded layout a column stacks the search bar, then the table or a no-data
 * message, then the dialogs. The screen keeps no state of its own: every user event goes back to
 * the view model, most of them as handleDialogContainerAction with a state object, so what each
 * tap opens or closes is decided there.
 */
package app.crypto

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.appColors
import app.ui.modifiers.testTag as appTestTag
import app.crypto.table.WelbeVioTable
import app.screener.state.DataState
import app.screener.state.EmptyState
import app.screener.state.ErrorState
import app.screener.state.IdleState
import app.screener.state.LoadingState
import app.screener.state.OfflineState
import app.screener.state.RetryState
import app.milezo.WelbeVioViewModel
import welbevio.sortdialog.CurrencySelectionDialog
import welbevio.sortdialog.FilterDialog
import welbevio.sortdialog.SortDialog
import common.experiments.StringResourceProvider
import app.resources.ids2.ResourceIds

@Composable
fun CryptoScreen(
    viewModel: WelbeVioViewModel,
    metaData: StringResourceProvider,
    openInstrumentDetails: (Int?) -> Unit
) {
    // Each collectAsState recomposes the screen whenever its flow emits; here screenerState is
    // read only for the dialog open flags.
    val screenerState by viewModel.dialogContainerState.collectAsState()
    // pageState decides the whole layout, so a switch back to NoData removes the search bar and
    // the dialogs as well.
    val pageState by viewModel.listState.collectAsState()

    // Until the first page is in (NoData) only the loading indicator shows.
    when (pageState) {
        is DataState.NoData -> {
            // Nothing else is composed in this branch, so the dialogs cannot show before the first
            // page arrives.
            LoadingIndicator()
        }

        is DataState.Loaded -> {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The search header stays visible whether or not the table has rows. Its sort
                // and filter icons open their dialogs.
                SearchBar(
                    viewModel.header,
                    { viewModel.handleDialogContainerAction(IdleState) },
                    { viewModel.handleDialogContainerAction(RetryState) },
                    viewModel::clearSearch,
                    { viewModel.handleSearchTextChange(it.orEmpty()) }
                )

                // An empty result still keeps the column, so the user can edit or clear the search
                // without the header leaving the screen.
                if (pageState.hasData) {
                    // The table reports a row's index; the row's pair id opens the instrument.
                    WelbeVioTable(
                        viewModel.tableState,
                        { viewModel.handleDialogContainerAction(OfflineState) },
                        { index -> openInstrumentDetails(viewModel.getPairId(index)?.toInt()) },
                        viewModel::loadMoreData)
                } else {
                    // The text is looked up by resource id at each recomposition of this branch.
                    MessageText(metaData.getStringById(ResourceIds.NO_DATA))
                }


                // The three dialogs are always composed, and their open flags from screenerState
                // decide whether they show. The dialog reports the chosen currency's id (-1: none),
                // handled before the dialog's close event.
                CurrencySelectionDialog(
                    screenerState.openCurrencySelectionDialog,
                    viewModel.tableCurrentCurrencies) { currencyId ->
                    viewModel.handleCurrencyChange(currencyId)
                    viewModel.handleDialogContainerAction(ErrorState)
                }

                // The change callback takes no argument and the trailing lambda sends
                // LoadingState.
                FilterDialog(
                    screenerState.openFilterDialog,
                    viewModel.tableCurrentFiltersRange,
                    { viewModel.handleFiltersStateChange() }) { viewModel.handleDialogContainerAction(LoadingState) }

                // The sort dialog reports the chosen option before it closes.
                SortDialog(
                    screenerState.openSortDialog,
                    { viewModel.handleDialogContainerAction(EmptyState) }
                ) { option ->
                    viewModel.handleSortTypeChange(option.criteria)
                }

            }
        }
    }
}

/**
 * Fills the available space and centres a 24 dp spinner in the brand accent colour; the test tag
 * lets UI tests find this layout.
 */
@Composable
private fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .appTestTag("cryptoCurrencyLoadingLayout"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = MaterialTheme.colorScheme.appColors.accentColor.brand,
            strokeWidth = 2.dp
        )
    }
}

/**
 * Only fills the width, not the height, so the message sits 48 dp below the search bar rather than
 * at the centre of the screen.
 */
@Composable
private fun MessageText(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 48.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.appColors.textColor.primary,
            style = AppTypography.B16Reg.style
        )
    }
}
