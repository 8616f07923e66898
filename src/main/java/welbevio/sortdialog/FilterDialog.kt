/*
 * Shows a full-screen dialog of range sliders, one row per filter item, driven by a Koin-provided
 * view model. FilterDialog gets the view model only while visible, hands it the passed
 * filtersRange once, then waits for save events, which call the caller's change callback and then
 * close the dialog. The content draws a top bar with close and apply actions above a lazy list of
 * rows. Each slider move goes back to the view model, keyed by the item's type, and the view
 * model's filters flow redraws the rows. Closing or dismissing calls load before the caller's
 * onClose, while apply only asks the view model to save and leaves closing to the save event.
 */
package welbevio.sortdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.crypto.market.FiltersRange
import app.milezo.FiltersDialogViewModel
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui4.rangeSlider
import com.google.android.material.slider.LabelFormatter
import app.screener.state.ScreenerSortOption
import app.screener.state.FilterUiItem
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel

/**
 * Stateless layout: it holds no state and only forwards callbacks, so all filter values come in
 * through filterItems.
 */
@Composable
private fun showFilterDialogContent(
    title: String,
    confirmButtonTitle: String,
    filterItems: List<FilterUiItem>,
    onFilterRangeChange: (ScreenerSortOption, Float, Float) -> Unit,
    onFormatValue: (Int, Float) -> String,
    onClose: () -> Unit = { },
    onApply: () -> Unit = { },
) {
    Surface(color = MaterialTheme.colors.appColors.backgroundColor.primary) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            showFilterDialogTopBar(title, confirmButtonTitle, onClose, onApply)
            LazyColumn {
                itemsIndexed(filterItems) { index, item ->
                    // one formatter per row, rebuilt only when the formatter or index changes
                    val labelFormatter = remember(onFormatValue, index) {
                        // The slider's formatter is given only the value, so the closure captures
                        // the row index and formatFilterValue can tell which row the value belongs
                        // to.
                        LabelFormatter { value ->
                            onFormatValue(index, value)
                        }
                    }

                    FilterRangeItem(
                        item = item,
                        onFilterRangeChange = onFilterRangeChange,
                        labelFormatter = labelFormatter,
                    )
                }
            }
        }
    }
}

@Composable
private fun showFilterDialogTopBar(
    title: String,
    confirmButtonTitle: String,
    onClose: () -> Unit,
    onApply: () -> Unit,
) {
    Row(
        modifier = Modifier.height(56.dp).fillMaxWidth()
            .background(MaterialTheme.colors.appColors.backgroundColor.secondary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton({ onClose() }) {
            Icon(
                Icons.Default.Close,
                contentDescription = null,
            )
        }
        Text(
            text = title,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Bold.style,
        )
        // Takes up the free width so the apply button sits at the right end of the bar, after the
        // title.
        Spacer(Modifier.weight(1f))
        TextButton(
            onClick = { onApply() },
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            Text(
                text = confirmButtonTitle.uppercase(),
                color = MaterialTheme.colors.appColors.accentColor.strong,
                style = AppTypography.C12Bold.style,
            )
        }
    }
}

@Composable
internal fun FilterDialog(
    isVisible: Boolean,
    filtersRange: FiltersRange?,
    onFiltersStateChanged: () -> Unit,
    onClose: () -> Unit,
) {
    // The view model and the effect exist only while the dialog is visible. When isVisible turns
    // false they leave composition and the collecting coroutine is cancelled.
    if (isVisible) {
        val viewModel: FiltersDialogViewModel = koinViewModel()

        // The constant key runs this once each time the dialog enters composition, so reopening it
        // pushes the current filtersRange again.
        LaunchedEffect(true) {
            viewModel.applyFiltersRange(filtersRange)

            // collectLatest suspends until the effect is cancelled. Each save event calls
            // onFiltersStateChanged before onClose, so the caller hears of the change before
            // hiding the dialog.
            viewModel.saveEvents.collectLatest {
                onFiltersStateChanged()
                onClose()
            }
        }

        // Back press and outside clicks go through onDismissRequest and take the same
        // load-then-close path as the close icon. With usePlatformDefaultWidth off, fillMaxSize
        // can fill the whole window.
        Dialog(
            onDismissRequest = {
                viewModel.load()
                onClose()
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
            ),
        ) {
            // Collected inside the dialog content, so new lists from the view model recompose the
            // rows.
            val filters by viewModel.filters.collectAsState()

            showFilterDialogContent(
                title = viewModel.filtersTitle,
                confirmButtonTitle = viewModel.applyText,
                filterItems = filters,
                onFilterRangeChange = viewModel::onFilterRangeChange,
                onFormatValue = viewModel::formatFilterValue,
                onClose = {
                    viewModel.load()
                    onClose()
                },
                onApply = {
                    viewModel.saveFilters()
                },
            )
        }
    }
}

@Composable
private fun FilterRangeItem(
    item: FilterUiItem,
    onFilterRangeChange: (ScreenerSortOption, Float, Float) -> Unit,
    labelFormatter: LabelFormatter,
) {
    Text(
        text = item.title,
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colors.appColors.textColor.primary,
        style = AppTypography.B15Med.style,
    )
    // Start and end come from the item, so the slider shows whatever the view model last
    // published. Each change is tagged with item.type before it is passed up.
    rangeSlider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        range = item.range,
        onRangeChanged = { start, end ->
            onFilterRangeChange(item.type, start, end)
        },
        startValue = item.startValue,
        endValue = item.endValue,
        labelFormatter = labelFormatter,
    )
}
