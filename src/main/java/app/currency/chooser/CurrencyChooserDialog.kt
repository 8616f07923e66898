/*
 * Shows a modal list of currencies for one portfolio and reports the tapped currency's id back to
 * the caller. CurrencyChooserDialog gets a Koin view model built with the portfolio id, collects
 * its state as lifecycle-aware Compose state and asks it to load currencies once.
 * CurrencyChooserContent then renders the dialog from that state: a banner while Idle and a lazy
 * list of CurrencyItem rows once Loaded. A row tap only forwards the id through onCurrencySelected
 * and does not close the dialog, so the caller decides whether to dismiss; back press or an
 * outside tap goes to onDismiss.
 */
package app.currency.chooser

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui4.StatusBanner
import app.theme.appColors
import app.portfolio.state.CurrencyState
import holdings.viewmodel.CurrencyChooserViewModel
import model.CurrencyModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CurrencyChooserDialog(
    portfolioId: Long,
    onCurrencySelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The portfolio id is passed to the view model as a Koin parameter rather than through a
    // method call.
    val viewModel = koinViewModel<CurrencyChooserViewModel> { parametersOf(portfolioId) }

    // Collection pauses while the lifecycle is below started, and each new state recomposes the
    // content below.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on a constant, so the load runs once when the dialog enters composition and is not
    // repeated on recomposition; a changed portfolioId alone does not relaunch it.
    LaunchedEffect(true) {
        viewModel.loadCurrencies()
    }

    // Receives only plain state and callbacks, with no reference to the view model.
    CurrencyChooserContent(
        uiState = uiState,
        onCurrencySelected = onCurrencySelected,
        onDismiss = onDismiss
    )
}

@Composable
private fun CurrencyChooserContent(
    uiState: CurrencyState,
    onCurrencySelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // With usePlatformDefaultWidth off, the width comes from the content, and the Surface's 32dp
    // horizontal padding keeps a margin from the screen edges.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        )
    ) {
        Surface(
            modifier = Modifier.padding(horizontal = 32.dp),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colors.appColors.backgroundColor.surface
        ) {
            // The Idle branch shows a fixed 80dp-high banner until the view model publishes
            // Loaded.
            when (uiState) {
                is CurrencyState.Loaded -> {
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        // Rows are composed lazily as they scroll into view rather than all at
                        // once.
                        items(uiState.currencies) { currency ->
                            CurrencyItem(currency, onCurrencySelected)
                        }
                    }
                }

                CurrencyState.Idle -> {
                    StatusBanner(
                        Modifier.Companion.height(80.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun CurrencyItem(
    item: CurrencyModel,
    onItemClick: (String) -> Unit,
) {
    // The whole row is the tap target and passes the id, not the title. The test tag embeds the
    // id, so id "EUR" gives the tag changeCurrencyDialogItemId_EUR, and each row can be found on
    // its own.
    Row(
        Modifier
            .Companion
            .fillMaxWidth()
            .clickable { onItemClick(item.id) }
            .testTag("changeCurrencyDialogItemId_${item.id}"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // The 24dp box stays even when there is no icon, so the titles of rows with and without
        // icons line up.
        Box(
            modifier = Modifier
                .Companion
                .padding(horizontal = 16.dp)
                .size(24.dp)
        ) {
            // A null iconRes leaves the box empty; the image has a null content description.
            item.iconRes?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.Companion.fillMaxSize()
                )
            }
        }
        Text(
            text = item.title,
            modifier = Modifier.Companion.padding(vertical = 16.dp),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B16Reg.style
        )
    }
}
