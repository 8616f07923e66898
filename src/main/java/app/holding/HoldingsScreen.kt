/*
 * Builds the holdings screen as one lazy column. Sections are appended in a fixed order: strategy,
 * top holdings, asset allocation, then the optional sector and region allocations, with spacers
 * between them. renderHoldingsScreen only hosts the column. populateLazyColumn decides which
 * sections appear from the nullable fields of HoldingsData and routes their toggle callbacks into
 * onAction.
 */
package app.holding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.instruments4.HoldingsData
import app.instruments4.InstrumentAction
import app.content.TermResolver
import app.funds.FundLabels
import org.koin.compose.koinInject

/**
 * termResolver defaults to the instance injected by Koin, so callers pass it only to override it.
 */
@Composable
fun renderHoldingsScreen(
    data: HoldingsData,
    onAction: (InstrumentAction) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        populateLazyColumn(data, termResolver, onAction)
    }
}

private fun LazyListScope.populateLazyColumn(
    data: HoldingsData,
    termResolver: TermResolver,
    onAction: (InstrumentAction) -> Unit,
) {
    item(content = HoldingSpacers.Spacer8)

    // The strategy section is skipped entirely when data.strategy is null.
    data.strategy?.let { item { StrategySection(it) } }

    HoldingsList(holdings = data.topHoldings, termProvider = termResolver, onAction = onAction)

    item(content = HoldingSpacers.Spacer20)

    addHoldingsItems(assetsAllocation = data.assetsAllocation, termProvider = termResolver)

    item(content = HoldingSpacers.Spacer20Alt)

    // A missing sector allocation drops both the section and its trailing 20 dp gap, so no doubled
    // spacing is left behind.
    data.sectorAllocation?.let { sector ->
        addHoldingsItems(
            data = sector,
            title = FundLabels.sectorAllocation,
            termProvider = termResolver,
            onToggled = { onAction(InstrumentAction.SectorAllocationToggled) },
        )
        item(content = HoldingSpacers.Spacer20Alt2)
    }

    // The region section has no trailing spacer of its own; the closing 40 dp gap follows it, or
    // whichever section came last.
    data.regionAllocation?.let { region ->
        addHoldingsItems(
            data = region,
            title = FundLabels.regionAllocation,
            termProvider = termResolver,
            onToggled = { onAction(InstrumentAction.RegionAllocationToggled) },
        )
    }

    item(content = HoldingSpacers.Spacer40)
}
