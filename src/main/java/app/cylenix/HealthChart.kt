/*
 * Draws the history of each health check as a line chart that the user cannot touch, placed in
 * Compose through AndroidView. createChart builds the chart once: it applies the chart settings,
 * the x-axis settings and the right-axis settings, then loads the data. updateChart only reloads
 * the data on later compositions. setData turns each HealthCheck into its own line of (timestamp,
 * value) points. Each line takes its color from the check's category and is drawn against the
 * right axis, which is fixed at 0 to 5.
 */
package app.cylenix

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.finance.health.HealthCheck
import app.format.Timestamp
import com.quaterex.investing.R
import com.quaterex.investing.FontManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HealthChart(healthChecks: ImmutableList<HealthCheck>) {
    // The factory builds the view once, and update runs after creation and again on recomposition,
    // so each run loads the data through setData and replaces the previous data.
    AndroidView(
        factory = { context ->
            createChart(healthChecks, context)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(218.dp)
            .padding(horizontal = 16.dp),
        update = { chart ->
            updateChart(healthChecks, chart)
        }
    )
}

private fun createChart(
    healthChecks: ImmutableList<HealthCheck>,
    context: Context
): LineChart {
    val chart = LineChart(context)
    configureChart(chart)

    val xAxis = chart.xAxis
    configureXAxis(xAxis, context)

    val axisLeft = chart.axisLeft
    // The left axis is hidden, and setData binds every data set to the right axis, so the right
    // axis alone sets the scale and shows the labels.
    axisLeft.setEnabled(false)

    val yAxis = chart.axisRight
    configureYAxis(yAxis, context)

    setData(chart, healthChecks)
    return chart
}

private fun updateChart(
    healthChecks: ImmutableList<HealthCheck>,
    chart: LineChart
) {
    setData(chart, healthChecks)
}


private fun setData(chart: LineChart, healthChecks: ImmutableList<HealthCheck>) {
    // Each HealthCheck becomes one LineDataSet, and an empty list gives LineData with no sets, so
    // the chart has no lines. Each history point becomes an Entry with x set to its timestamp as a
    // Float and y set to its value.
    val dataSets = healthChecks.map { healthCheck ->
        val entries = healthCheck.history.map {
            Entry(
                it.timestamp.toFloat(),
                it.value
            )
        }
        LineDataSet(entries, "").apply {
            setDrawCircles(false)
            setDrawValues(false)
            // The category's resource is resolved as a color through the chart's own context, so
            // each category draws its line in its own color.
            setColor(ContextCompat.getColor(chart.context, healthCheck.category.getCategoryLabelRes()))
            setAxisDependency(YAxis.AxisDependency.RIGHT)
        }
    }

    chart.data = LineData(dataSets)
    // invalidate forces a redraw after the data is swapped, so the update path shows the new
    // lines.
    chart.invalidate()
}

private fun configureChart(chart: LineChart) {
    chart.setTouchEnabled(false)
    chart.setPinchZoom(false)
    chart.setDrawGridBackground(false)
    chart.setDrawMarkers(false)
    chart.setScaleEnabled(false)

    // The zero side offsets let the lines run to both edges, and the top and bottom offsets of 15
    // leave room above and below the plot.
    chart.setViewPortOffsets(0f, 15f, 0f, 15f)
    chart.setMinOffset(0f)
    // fitScreen resets any zoom or translation, so the whole data range fits the view.
    chart.viewPortHandler.fitScreen()

    chart.setExtraBottomOffset(8f)
    chart.setClipToPadding(true)

    chart.setDragEnabled(false)
    chart.setDoubleTapToZoomEnabled(false)
    chart.description.setEnabled(false)
    chart.description.text = ""
    chart.legend.setEnabled(false)
}

private fun configureXAxis(xAxis: XAxis, context: Context) {
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)
    // Forcing 6 labels spaces them evenly over the x range, whatever the points are, and centering
    // puts each label between label positions.
    xAxis.setLabelCount(6, true)
    xAxis.setCenterAxisLabels(true)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setGranularity(1f)
    xAxis.setYOffset(8f)
    xAxis.setGranularityEnabled(true)

    val fontManager = FontManager.getInstance(context.assets, null)
    xAxis.typeface = fontManager.getTypeface(FontManager.FontType.ROBOTO_REGULAR)

    xAxis.textSize = 10f
    xAxis.textColor = ContextCompat.getColor(context, R.color.chart_axis_label)

    // Each x value is read as a Timestamp and is shown as a year only, in the
    // device locale.
    xAxis.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return Timestamp(value.toLong()).formatAsDate(
                SimpleDateFormat("yyyy", Locale.getDefault())
            )
        }
    }
}

private fun configureYAxis(axisRight: YAxis, context: Context) {
    axisRight.setDrawAxisLine(false)
    axisRight.setLabelCount(6, true)
    axisRight.setDrawZeroLine(false)
    // A fixed range of 0 to 5 with 6 forced labels gives the whole steps 0, 1, 2, 3, 4 and 5, and
    // values outside that range fall outside the plot.
    axisRight.setAxisMinimum(0f)
    axisRight.setAxisMaximum(5f)

    val fontManager = FontManager.getInstance(context.assets, null)
    axisRight.typeface = fontManager.getTypeface(FontManager.FontType.ROBOTO_REGULAR)

    axisRight.textSize = 12f
    axisRight.textColor = ContextCompat.getColor(context, R.color.chart_axis_label)
    axisRight.setXOffset(8f)
}
