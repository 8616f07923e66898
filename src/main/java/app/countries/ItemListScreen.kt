/*
 * Shows a scrolling list of instruments under a country chooser, picking a loading view, an
 * empty-state text or one row per instrument from the data model's flags. ItemListScreen only
 * builds the container and buildList adds the entries. Every user choice leaves through onAction,
 * and a country pick is sent together with the current, possibly null, valuation state.
 */
package app.countries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import app.content.TermResolver
import app.state5.FairValueAction
import app.state5.FairValueTopListDataModel
import app.state5.InstrumentData as InstrumentData2
import app.theme.resolveTheme
import app.ui4.StatusBanner
import app.valuation2.ValuationState
import org.koin.compose.koinInject

@Composable
fun ItemListScreen(
    valuationState: ValuationState?,
    data: FairValueTopListDataModel,
    onAction: (FairValueAction) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weight lets this box take the height left in the outer column, so the lazy list gets
        // a bounded height to scroll in.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LazyColumn {
                    buildList(data, onAction, valuationState, termResolver)
                }
            }
        }
    }
}

private fun LazyListScope.buildList(
    data: FairValueTopListDataModel,
    onAction: (FairValueAction) -> Unit,
    valuationState: ValuationState?,
    termResolver: TermResolver,
) {
    // The chooser and its divider form one list entry, so they scroll with the rows and appear in
    // every branch below.
    item {
        CountryChooser(
            country = data.countryData,
            onCountrySelected = { sendItemAction(onAction, valuationState, it) }
        )

        Divider(
            color = MaterialTheme.colors.resolveTheme().border.subtle,
        )
    }

    if (data.isLoading) {
        item {
            // In inspection mode, such as a preview, a text replaces the status banner, and its
            // provider comes from Koin rather than from the passed-in resolver.
            if (LocalInspectionMode.current) {
                TermText(
                    termProvider = koinInject(),
                )
            } else {
                StatusBanner()
            }
        }
    } else if (data.sortedInstruments.isEmpty()) {
        item {
            TermText(termProvider = termResolver)
        }
    } else {
        // Each row is keyed by its instrument's id, so rows keep their state when the sorted order
        // changes; lazy list keys must be unique.
        items(
            items = data.sortedInstruments,
            key = { item: InstrumentData2 ->
                itemKey(item)
            },
        ) { item ->
            DataSection(
                data = item,
                termProvider = termResolver,
                onAction = onAction,
            )
            Divider(
                color = MaterialTheme.colors.resolveTheme().border.subtle,
            )
        }
    }
}

private fun itemKey(item: InstrumentData2) = item.info.id

private fun sendItemAction(
    onAction: (FairValueAction) -> Unit,
    valuationState: ValuationState?,
    it: Int
) {
    onAction(
        FairValueAction.OnCountrySelected(
            countryId = it,
            type = valuationState,
        )
    )
}
