package app.report

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.overview.dividends.DividendChartModel
import chart.style.BarChartFactory
import com.github.mikephil.charting_old.charts.BarChart
import RT.a_2
import RT.b_2

@Composable
internal fun BarChart(modifier: Modifier, data: DividendChartModel) {
    // factory builds the chart once per view, and update binds the current data on each
    // recomposition. onReset runs when a reused view is handed back, before update binds new data.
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
    view.i()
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
    // The single dataset is built from the prices with an empty label.
    val dataSet = b_2(
        data.prices,
        ""
    ).apply {
        Q0(Color.rgb(84, 116, 154))
        P0(QT.f_2.a_2.RIGHT)
        a1(60f)
    }

    // The dates and the one-element dataset list are combined into the data handed to the chart.
    val barData = a_2(
        data.dates,
        listOf(dataSet)
    ).apply {
        D(40f)
        y(false)
    }

    barChart.setData(barData)
}
