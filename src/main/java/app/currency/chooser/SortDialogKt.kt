/*
 * Shows a radio-button dialog for choosing a sort option for one portfolio. The dialog is backed
 * by a SortDialogViewModel obtained from Koin with the portfolio id as its parameter. SortDialog
 * loads the options and shows SortDialogContent only once that list is non-empty. It turns each
 * SelectAction into a view-model call: a row tap sends SelectItem, the positive button sends
 * DeselectAll, and both dismissing and the negative button send ClearSelection. onConfirm runs for
 * each event the view model emits, not directly on the button press.
 */
package app.currency.chooser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.PreviewTermResolver
import app.content.TermResolver
import app.theme.appPalette as themePalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as appTestTag
import app.ui4.AlertDialog
import core.strategy.SelectAction
import holdings.viewmodel.SortDialogViewModel
import model.SortDialogItemModel
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import portfolio.ui.PortfolioPreviewData
import portfolio.ui.PortfolioTranslationKeys.PortfolioSortTexts

@Composable
fun SortDialog(
    portfolioId: Long,
    termProvider: TermResolver,
    onConfirm: () -> Unit = ::emptyAction,
    onDismiss: () -> Unit = ::emptyDismiss,
) {
    // The view model is resolved with the portfolio id, so its options and saved selection relate
    // to that portfolio.
    val viewModel: SortDialogViewModel = getViewModel { parametersFor(portfolioId) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The constant key means this block starts once when SortDialog enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(true) {
            // The options are requested before collection starts, because collect suspends this
            // coroutine for as long as the effect lives.
            viewModel.getSortOptionList()
            viewModel.events
                .flowWithLifecycle(lifecycle)
                .collect {
                    // flowWithLifecycle pauses collection while the lifecycle is below STARTED, so
                    // onConfirm is only invoked while the screen is at least started.
                    onConfirm()
                }
    }
    val sortOptions by viewModel.sortOptions.collectAsStateWithLifecycle()

    // While the list is still empty, SortDialog draws nothing at all, not even an empty dialog.
    if (sortOptions.isNotEmpty()) {
        SortDialogContent(
            termProvider = termProvider,
            sortOptions = sortOptions,
            onAction = { action ->
                when (action) {
                    // onDismiss is called before the view model resets the selection.
                    SelectAction.ClearSelection -> {
            onDismiss()
                        viewModel.resetSelection()
                    }

                    // Saving does not close the dialog here; closing is left to onConfirm, which
                    // runs when the view model emits on events.
                    SelectAction.DeselectAll -> {
                        viewModel.saveSelection()
                    }

                    is SelectAction.SelectItem -> {
                        // The radio state only changes once the view model publishes an updated
                        // sortOptions list with the matching isSelected flag.
                        viewModel.selectItem(action.id)
                    }
                }
            }
        )
    }
}

/**
 * The id is passed as Any into the Koin parameter holder that the view-model definition reads.
 */
private fun parametersFor(portfolioId: Long) =
    parametersOf(portfolioId as Any)

private fun emptyDismiss() {}

private fun emptyAction() {}

@Preview
@Composable
internal fun SortDialogPreview() {
    val termProvider = PreviewTermResolver
    SortDialogContent(
        termProvider = termProvider,
        sortOptions = PortfolioPreviewData.sortOptions
    )
}

@Composable
internal fun SortDivider(
    modifier: Modifier = Modifier
) {
    Divider(
        modifier = modifier.fillMaxWidth(),
        color = themePalette(MaterialTheme.colors).outlines().divider(),
    )
}

/**
 * This composable is stateless: it renders the given list and reports user input only through
 * onAction.
 */
@Composable
private fun SortDialogContent(
    termProvider: TermResolver,
    sortOptions: List<SortDialogItemModel>,
    onAction: (SelectAction) -> Unit = ::ignoreSortOption,
) {
    AlertDialog(
        title = termProvider.resolve(PortfolioSortTexts.sortBy),
        positiveButtonText = termProvider.resolve(PortfolioSortTexts.okLabel),
        negativeButtonText = termProvider.resolve(PortfolioSortTexts.cancelLabel),
        onDismiss = { onDismissClick(onAction) },
        onConfirm = { onConfirmClick(onAction) },
        onCancel = { onResetClick(onAction) },
        shape = RoundedCornerShape(8.dp)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .appTestTag("sortDialog")
        ) {
            // Fixed spacers give 16.dp of space above the first option and 12.dp below the last
            // one.
            item { Spacer(modifier = Modifier.height(16.dp)) }
            
            items(sortOptions.size) { index ->
                val sortOption = sortOptions[index]
                // The whole row is the click target, with the radio-button role for accessibility,
                // so a tap anywhere on it selects that option.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(role = Role.RadioButton) { onAction(SelectAction.SelectItem(sortOption.id)) }
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With onClick set to null, the RadioButton only displays state, and clicks
                    // are handled by the Row.
                    RadioButton(
                        selected = sortOption.isSelected,
                        onClick = null
                    )
                    Spacer(modifier = Modifier.width(36.dp))
                    Text(
                        text = sortOption.title,
                        modifier = Modifier.appTestTag("sortOption"),
                        color = themePalette(MaterialTheme.colors).textColor.primary(),
                        style = AppTypography.B16Reg.style
                    )
                }
            }
            
            item { Spacer(modifier = Modifier.height(12.dp)) }
        }
    }
}

/**
 * Dismissing the dialog and pressing the negative button send the same action, so both lead to
 * onDismiss and resetSelection.
 */
private fun onDismissClick(onAction: (SelectAction) -> Unit) {
    onAction.invoke(SelectAction.ClearSelection)
}

private fun onConfirmClick(onAction: (SelectAction) -> Unit) {
    onAction.invoke(SelectAction.DeselectAll)}

private fun onResetClick(onAction: (SelectAction) -> Unit) {
    onAction.invoke(SelectAction.ClearSelection)
}

/**
 * This is the default handler used by the preview, where actions have no effect.
 */
private fun ignoreSortOption(action: SelectAction) {}
