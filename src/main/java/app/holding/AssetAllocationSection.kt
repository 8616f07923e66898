/*
 * Draws the asset allocation as a donut chart centred in a full-width box. Each
 * AssetAllocationData entry becomes one slice sized by its floatValue and coloured from its colour
 * resource, so slice order and colours follow the list as given.
 */
package app.holding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.chart.peer.DonutChart
import app.chart.peer.DonutChartData
import app.chart.peer.DonutChartDataCollection
import app.instruments4.AssetAllocationData
import app.ui.modifiers.testTag
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AssetAllocation(assetsAllocation: ImmutableList<AssetAllocationData>) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Donut chart data
        val donutData =
            assetsAllocation.map {
                // colorResource turns the entry's resource id into a Color here, so a HoldingRow
                // built from the same entry shows a dot in the same colour as its slice.
                DonutChartData(
                    amount = it.floatValue,
                    color = colorResource(it.color),
                )
            }

        // Donut chart
        DonutChart(
            data =
                DonutChartDataCollection(
                    items = donutData,
                ),
            strokeWidth = 18f,
            modifier =
                Modifier
                    .fillMaxWidth(0.6f)
                    .testTag("asset_allocation_chart"),
        )
    }
}
