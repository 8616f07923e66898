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
import app.screener.state.CurrencyDialogDismiss
import app.screener.state.DataState
import app.screener.state.ErrorState
import app.screener.state.FilterDialogDismiss
import app.screener.state.SearchHeaderPrimaryClick
import app.screener.state.SearchHeaderSecondaryClick
import app.screener.state.CyleLiaEntity
import app.screener.state.TableHeaderClick
import app.milezo.WelbeVioViewModel
import welbevio.sortdialog.CurrencySelectionDialog
import app.crypto.dialogs.currencySelectionDialogRestart
import app.crypto.dialogs.filterDialogWrapper
import common.experiments.StringResourceProvider
import app.resources.ids2.ResourceIds

@Composable
fun CryptoScreen(
    viewModel: WelbeVioViewModel,
    metaData: StringResourceProvider,
    openInstrumentDetails: (Int?) -> Unit
) {
    // Both flows are collected here, so each new emission recomposes the whole screen.
    val screenerState by viewModel.screenerState.collectAsState()
    val pageState by viewModel.pageState.collectAsState()

    // Only Loading and Loaded are handled, so any other page state leaves this screen empty.
    when (pageState) {
        is DataState.Loading -> {
            LoadingIndicator()
        }

        is DataState.Loaded -> {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The search header stays visible whether or not the table has rows.
                TermSelector(
                    viewModel.searchResults,
                    { viewModel.onErrorState(SearchHeaderPrimaryClick) },
                    { viewModel.onErrorState(SearchHeaderSecondaryClick) },
                    viewModel::clearSearchText,
                    viewModel::handleSearchTextChange
                )

                if (pageState.hasData) {
                    WelbeVioTable(
                        viewModel.tableState,
                        { viewModel.onErrorState(TableHeaderClick) },
                        openInstrumentDetails,
                        viewModel::loadMoreData)
                } else {
                    MessageText(metaData.getStringById(ResourceIds.NO_DATA))
                }


                // The three dialogs are always composed, and their open flags from screenerState
                // decide whether they show. A null selected item passes null criteria to
                // selectCurrency.
                CurrencySelectionDialog(
                    screenerState.openCurrencySelectionDialog,
                    { viewModel.onErrorState(CurrencyDialogDismiss) }) { item: CyleLiaEntity? ->
                    viewModel.selectCurrency(item?.criteria)
                }

                filterDialogWrapper(
                    screenerState.openFilterDialog,
                    viewModel.filterState,
                    { viewModel.handleFiltersStateChange() }) { viewModel.onErrorState(FilterDialogDismiss) }

                // The sort dialog's open flag drives this call. onItemClick runs before
                // onErrorState(ErrorState), so the chosen id is handled before the state event.
                currencySelectionDialogRestart(
                    screenerState.openSortDialog,
                    viewModel.currencyState
                ) { id ->
                    viewModel.onItemClick(id)
                    viewModel.onErrorState(ErrorState)
                }

            }
        }
    }
}

@Composable
private fun LoadingIndicator() {
    // The tag lets UI tests find the loading layout.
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

@Composable
private fun MessageText(text: String) {
    // Filling the width centres the message horizontally, 48dp below the header.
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
