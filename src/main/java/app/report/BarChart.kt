/*
 * Shows a bar chart of dividend prices in Compose by hosting a chart library view through
 * AndroidView. The factory builds the view once. Update rebuilds the whole data set from the model
 * and binds it on each recomposition. When Compose reuses the view, onReset clears it and update
 * then fills it again with the new model.
 */
package app.report

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.overview.dividends.DividendChartModel
import chart.style.BarChartFactory
import com.github.mikephil.charting_old.charts.BarChart
import com.github.mikephil.charting_old.components.YAxis
import com.github.mikephil.charting_old.data.BarData
import com.github.mikephil.charting_old.data.BarDataSet

@Composable
internal fun BarChart(modifier: Modifier, data: DividendChartModel) {
    AndroidView(
        factory = { context ->
            createChart(context)
        },
        modifier = modifier,
        onReset = { view ->
            refreshChart(view)
        },
        update = { view ->
            bindChartData(data, view)
        }
    )
}

private fun createChart(context: Context): BarChart {
    return BarChartFactory().createBarChart(context = context)
}

private fun refreshChart(view: BarChart) {
    view.clear()
}

private fun bindChartData(data: DividendChartModel, view: BarChart) {
    populateChart(
        data = data,
        barChart = view
    )
}

private fun populateChart(
    data: DividendChartModel,
    barChart: BarChart
) {
    val dataSet = BarDataSet(
        data.prices,
        ""
    ).apply {
        setColor(Color.rgb(84, 116, 154))
        setAxisDependency(YAxis.AxisDependency.RIGHT)
        setBarSpacePercent(60f)
    }

    // data.dates supplies the x-axis labels, so they are expected to line up with the positions of
    // the entries in data.prices.
    val barData = BarData(
        data.dates,
        listOf(dataSet)
    ).apply {
        setGroupSpace(40f)
        setDrawValues(false)
    }

    barChart.setData(barData)
}
