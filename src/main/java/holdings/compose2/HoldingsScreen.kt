package holdings.compose2

import app.content.TermResolver
import app.currency.chooser.CurrencyChooserDialog
import app.currency.chooser.SortDialog
import app.currency.chooser.TermSelector
import app.currency.chooser.ViewOptionsSheet
import app.currency.chooser.termBottomSheet
import app.currency.chooser.termRow
import app.portfolio.state.DialogState
import app.portfolio.state.ScreenState
import holdings.viewmodel.HoldingsViewModel
import androidx.compose.runtime.Composable

@Composable
fun showHoldings(
    uiState: ScreenState.Loaded,
    termProvider: TermResolver,
    viewModel: HoldingsViewModel
) {
    // The list always renders, so any dialog chosen below is drawn over it in the same
    // composition.
    ArticleListContent(
        data = uiState.data,
        articles = uiState.articles,
        termProvider = termProvider,
        isArticlePageLoading = uiState.isArticlePageLoading,
        isRefreshing = uiState.isRefreshing,
        onHandleSummaryAction = viewModel::handleSummaryAction,
        onHandleContentAction = viewModel::handleContentAction,
    )

    // Exactly one branch runs per state, and every cancel path goes through closeDialogs to leave
    // that state.
    when (val dialogState = uiState.dialogState) {
        // Hidden adds nothing beyond the list.
        DialogState.Hidden -> Unit

        DialogState.NoDialog -> {
            CurrencyChooserDialog(
                currencyCode = uiState.portfolioId,
                onCurrencyCodeChange = viewModel::applyCurrency,
                closeDialogs = viewModel::closeDialogs
            )
        }

        DialogState.Dismissed -> TermSelector(
            termProvider = termProvider,
            onDelete = viewModel::deletePortfolio,
            onCancel = viewModel::closeDialogs
        )

        is DialogState.PositionOptionsDialog -> {
            // The item comes from the dialog state, so the action applies to the position that
            // opened the sheet.
            termBottomSheet(
                termProvider = termProvider,
                item = dialogState.item,
                action = viewModel::handlePositionDialogAction,
                onCancel = viewModel::closeDialogs
            )
        }

        DialogState.AddPositionDialog -> {
            // The sort callback only triggers loadData and passes no selection to the view model.
            SortDialog(
                ccy = uiState.portfolioId,
                termProvider = termProvider,
                updateSortBy = { viewModel.loadData() },
                onCancel = viewModel::closeDialogs
            )
        }

        DialogState.ArticleDialog -> {
            ViewOptionsSheet(
                viewOption = viewModel.viewOption,
                termProvider = termProvider,
                onUpdate = viewModel::applyViewOptionSelection,
                onCancel = viewModel::closeDialogs
            )
        }

        is DialogState.DeletePositionConfirmationDialog -> {
            // The confirmation carries its item, so deletePosition acts on the row that requested
            // it.
            termRow(
                termProvider = termProvider,
                item = dialogState.item,
                onDeletePosition = viewModel::deletePosition,
                onCancel = viewModel::closeDialogs
            )
        }
    }
}
