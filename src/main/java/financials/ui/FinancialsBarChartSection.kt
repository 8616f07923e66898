/*
 * Shows a section's grouped bar chart above its financials table by embedding a classic Android
 * chart view in Compose through AndroidView. The factory builds the chart once and loads the
 * section's chart data into it. The update callback loads the same data again when recomposition
 * brings a new section. The table below uses the scroll state passed in by the caller.
 */
package financials.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.financials.ui.FinancialsTable
import app.model.SectionDataModel
import com.quaterex.investing.service.chartview.FinancialsGroupedBarChart

@Composable
fun BarChartSection(sectionData: SectionDataModel, scrollState: ScrollState) {
    Column {
        // Fixed gaps here and below give the chart a steady vertical position, since the view
        // itself is a fixed 260dp tall.
        Spacer(modifier = Modifier.height(25.dp))
        // android view injection
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp),
            factory = { ctx ->
                createBarChart(sectionData, ctx)
            },
            update = { view ->
                updateBarChart(sectionData, view)
            }
        )
        Spacer(modifier = Modifier.height(15.dp))
        // financials table
        FinancialsTable(scrollState, sectionData.tableData)
    }
}


// android view injection helper: create
private fun createBarChart(sectionData: SectionDataModel, ctx: Context): FinancialsGroupedBarChart {
    val v = FinancialsGroupedBarChart(ctx)
    // Data is loaded at creation so the first frame is not empty.
    v.setChartData(sectionData.financialsChartData)
    return v
}

// android view injection helper: update
private fun updateBarChart(sectionData: SectionDataModel, view: FinancialsGroupedBarChart) {
    // Takes the view built by createBarChart, so its type must match the factory's return type. It
    // replaces whatever chart data the view held before.
    view.setChartData(sectionData.financialsChartData)
}
