/*
 * Shows a currency picker as a bottom sheet inside a full-width dialog and reports the chosen
 * index back to the caller. CurrencySelectionDialog gets a CurrencyDialogViewModel, hands it the
 * incoming currency list and renders the view model's currencies flow through
 * CurrencySelectionContent, which draws a header and one CurrencyItem row per entry. Row taps pass
 * the item id to the view model, which keeps the selection and exposes selectedIndex. Back press,
 * an outside tap, the close button, the sheet being hidden and each view-model event all call
 * onClose with viewModel.selectedIndex.
 */
package welbevio.sortdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.screener.state.CurrencyUiStateItem
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple as noRippleClickable
import app.ui.modifiers.testTag
import app.milezo.CurrencyDialogViewModel
import currency.CurrencyItem
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.getViewModel

private val currencies = listOf(
    CurrencyUiStateItem(1, "US Dollar", -1, "USD", isSelected = true),
    CurrencyUiStateItem(
        2,
        "Euro",
        -1,
        "EUR",
        isSelected = false
    )
)

/**
 * Draws one 50dp-high row. A tap sends the item's id, not its list position, and item.code becomes
 * the row's test tag.
 */
@Composable
private fun CurrencyItem(
    item: CurrencyUiStateItem,
    onItemClick: (id: Int) -> Unit
) {
    Row(
        modifier = Modifier
            .height(50.dp)
            .clickable {
                onItemClick(item.id)
            }
            .padding(horizontal = 16.dp)
            .testTag(item.code),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An iconRes of -1 means no icon, so the icon is left out and the title starts at the
        // row's left padding.
        if (item.iconRes != -1) {
            Icon(
                painter = painterResource(item.iconRes),
                contentDescription = item.title,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
        // Weights 1 and 0.3 split the width left after the fixed 24dp slots, so the title gets
        // about 77% and the code about 23%.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1F),
            color = MaterialTheme.colors.secondary,
            style = if (item.isSelected) AppTypography.B16Med.style else AppTypography.B16Reg.style
        )
        Text(
            text = item.code,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(0.3F),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.End,
            style = AppTypography.B16Reg.style
        )
        // The box is always 24dp, even when it holds no check mark, so the code column lines up
        // across selected and unselected rows.
        Box(
            modifier = Modifier.size(24.dp)
        ) {
            if (item.isSelected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = MaterialTheme.colors.secondary
                )
            }
        }
    }
}

/**
 * Lays out a 56dp header with a close button and the title, a divider, then the rows. Clicks and
 * close are only forwarded to the callbacks.
 */
@Composable
private fun CurrencySelectionContent(
    title: String,
    currencies: List<CurrencyUiStateItem>,
    onItemClick: (id: Int) -> Unit = {},
    onClose: () -> Unit = {}
) {
    Surface(color = MaterialTheme.colors.appColors.backgroundColor.secondary) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag("currencySelectionDialog"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.padding(horizontal = 4.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
                Text(
                    text = title,
                    color = MaterialTheme.colors.secondary,
                    style = AppTypography.H19Med.style
                )
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.appColors.borderColor.primary
            )
            LazyColumn {
                itemsIndexed(currencies) { index, item ->
                    CurrencyItem(item, onItemClick)
                    // Dividers go only between rows. With two currencies, a single divider is
                    // drawn after index 0.
                    if (index < currencies.size - 1) {
                        Divider(modifier = Modifier.fillMaxWidth(), color = Color.Black.copy(alpha = 0.2f))
                    }
                }
            }
        }
    }
}

/**
 * Public entry point. When show is false, nothing is composed and no view model is requested.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CurrencySelectionDialog(
    show: Boolean,
    currencies: List<CurrencyItem>,
    onClose: (index: Int) -> Unit
) {
    if (show) {
        val viewModel: CurrencyDialogViewModel = getViewModel()

        // The constant key means this runs once each time the dialog enters composition. The list
        // is built before the events are collected, and the collector suspends until the dialog
        // leaves composition. Each event reports the current selectedIndex.
        LaunchedEffect(key1 = true) {
            viewModel.buildCurrenciesList(currencies)

            viewModel.events.collectLatest {
                onClose(viewModel.selectedIndex)
            }
        }

        // Turning off the platform default width lets the sheet span the whole screen. Back press
        // and outside clicks both report the current selection.
        Dialog(
            onDismissRequest = {
                onClose(viewModel.selectedIndex)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            // The sheet opens half expanded, so isVisible is true on the first pass of the effect
            // below.
            val modalSheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.HalfExpanded
            )
            // Report the selection once the sheet has been hidden
            LaunchedEffect(key1 = modalSheetState.currentValue) {
                // The effect restarts on each change of currentValue. It reports only when the
                // sheet has moved to a hidden state, for example after being swiped down, and not
                // while it is half or fully expanded.
                if (!modalSheetState.isVisible) {
                    onClose(viewModel.selectedIndex)
                }
            }

            val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            val scrimColor = Color.Black.copy(alpha = 0.6f)

            // The rows come from the view model's state flow, so a selectCurrency call recomposes
            // the list with the new check mark and font weight.
            ModalBottomSheetLayout(
                sheetContent = {
                    val currencies by viewModel.currencies.collectAsState()

                    CurrencySelectionContent(
                        title = viewModel.changeCurrencyTitle,
                        currencies = currencies,
                        onItemClick = viewModel::selectCurrency,
                        onClose = {
                            onClose(viewModel.selectedIndex)
                        }
                    )
                },
                sheetState = modalSheetState,
                sheetShape = shape,
                scrimColor = scrimColor,
            ) {
                // A transparent full-size box sits behind the sheet. Tapping it, with no ripple,
                // reports the selection in the same way as an outside click.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent)
                        .noRippleClickable { onClose(viewModel.selectedIndex) }
                )
            }
        }
    }
}
