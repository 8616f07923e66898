/*
 * Renders the loaded holdings screen: first the article list, then at most one dialog or sheet
 * chosen from uiState.dialogState. User callbacks go straight to HoldingsViewModel methods, so
 * this function keeps no state of its own. Every overlay's dismiss or cancel path calls
 * closeDialogs.
 */
package holdings.compose2

import app.content.TermResolver
import app.currency.chooser.CurrencyChooserDialog
import app.currency.chooser.SortDialog
import app.currency.chooser.TermSelector
import app.currency.chooser.ViewOptionsSheet
import app.currency.chooser.TermBottomSheet
import app.currency.chooser.TermRow
import app.portfolio.state.DialogState
import app.portfolio.state.ScreenState
import holdings.viewmodel.HoldingsViewModel
import androidx.compose.runtime.Composable

@Composable
internal fun showHoldings(
    uiState: ScreenState.Loaded,
    termProvider: TermResolver,
    viewModel: HoldingsViewModel
) {
    // The list is composed for every dialog state before any overlay. Summary actions and content
    // actions go to two separate view model handlers.
    ArticleListContent(
        data = uiState.data,
        articles = uiState.articles,
        termProvider = termProvider,
        showLoading = uiState.isArticlePageLoading,
        isRefreshing = uiState.isRefreshing,
        onSelect = viewModel::handleSummaryAction,
        onEvent = viewModel::handleContentAction,
    )

    // Binding dialogState to a local val lets the is-branches smart-cast it and read its item.
    when (val dialogState = uiState.dialogState) {
        // Hidden composes no overlay, so only the list shows.
        DialogState.Hidden -> Unit

        DialogState.NoDialog -> {
            CurrencyChooserDialog(
                portfolioId = uiState.portfolioId,
                onCurrencySelected = viewModel::applyCurrency,
                onDismiss = viewModel::closeDialogs
            )
        }

        // Confirming here calls deletePortfolio directly, while cancelling only closes the dialog.
        DialogState.Dismissed -> TermSelector(
            termProvider = termProvider,
            onConfirm = viewModel::deletePortfolio,
            onCancel = viewModel::closeDialogs
        )

        is DialogState.PositionOptionsDialog -> {
            // The item comes from the smart-cast PositionOptionsDialog state, and every item click
            // is passed to handlePositionDialogAction.
            TermBottomSheet(
                termProvider = termProvider,
                item = dialogState.item,
                onItemClick = viewModel::handlePositionDialogAction,
                onDismiss = viewModel::closeDialogs
            )
        }

        DialogState.AddPositionDialog -> {
            // The sort callback closes the dialog and triggers loadData; it passes no selection to
            // the view model.
            SortDialog(
                portfolioId = uiState.portfolioId,
                termProvider = termProvider,
                onConfirm = {
                    viewModel.closeDialogs()
                    viewModel.loadData()
                },
                onDismiss = viewModel::closeDialogs
            )
        }

        DialogState.ArticleDialog -> {
            // The selected option is read from viewModel.viewOption when this branch composes, not
            // from uiState.
            ViewOptionsSheet(
                selectedViewOption = viewModel.viewOption,
                termProvider = termProvider,
                onSelect = viewModel::applyViewOptionSelection,
                onDismiss = viewModel::closeDialogs
            )
        }

        is DialogState.DeletePositionConfirmationDialog -> {
            // Clicking the item calls deletePosition with it; the dialog's own state supplies the
            // item.
            TermRow(
                termProvider = termProvider,
                item = dialogState.item,
                onItemClick = viewModel::deletePosition,
                onCancel = viewModel::closeDialogs
            )
        }
    }
}
