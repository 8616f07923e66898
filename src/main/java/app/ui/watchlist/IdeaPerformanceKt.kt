/*
 * Draws one idea's performance block in two rows. The upper row shows the percentage, coloured by
 * the performance colour, and under it an arrow icon and the update time. The lower row hosts a
 * classic Android SingleLineChartView. createChartView builds and renders that view once, when it
 * is first created. After that, AndroidView's update block redraws it with the same isPositive
 * flag and the same timestamps and values from performance.chart.
 */
package app.ui.watchlist

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.chart.peer.SingleLineChartData
import app.resources.strings.ArrowIcons
import app.resources.strings.ColorResourceKeys
import app.ui.text.StyledText
import app.ui.compose3.AppTypography
import app.watchlist9.BrineTiaData
import app.watchlist9.WatchlistPerformanceChart
import com.quaterex.investing.service.chartview.SingleLineChartView

@Composable
fun IdeaPerformance(data: BrineTiaData) {
    val performance = data.performance
    val isPositive = performance.isPositive

    // A plus sign is added only when isPositive is true, so text "3.2" becomes "+3.2%". Otherwise
    // no sign is added and the text is shown as given, followed by "%".
    val performanceText =
        if (isPositive) "+${performance.text}%" else "${performance.text}%"

    // Both the chart factory and the update block read this value, so a change in
    // performance.chart reaches the view through update.
    val chart = performance.chart

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The upper row has a fixed 53dp height. A larger text style or a long update time is laid
        // out within that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(53.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // performance.color goes straight into Color(), so it is read as a packed ARGB
                // value and not as a resource id.
                StyledText(
                    text = performanceText,
                    modifier = Modifier.padding(top = 12.dp),
                    style = AppTypography.H17Bold.style,
                    color = Color(performance.color),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The same ArrowIcons.icon is drawn whatever the sign of the performance. It
                    // has no content description, so accessibility services skip it.
                    Image(
                        painter = painterResource(ArrowIcons.icon),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 3.dp, end = 3.dp),
                    )
                    // updatedAt is shown exactly as supplied, with no formatting here.
                    Text(
                        text = data.updatedAt,
                        color = colorResource(ColorResourceKeys.secondaryText),
                        style = AppTypography.C12Reg.style,
                    )
                }
            }
        }
        // The chart row also has a fixed 53dp height. The chart view fills whatever space is left
        // after the 6dp spacer.
        Row(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxWidth()
                .height(53.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.width(6.dp))
            // The factory runs only when the view is first created; the update block re-renders
            // the chart when isPositive or chart changes.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    createChartView(
                        isPositive,
                        chart,
                        context,
                    )
                },
                update = { view ->
                    view.render(
                        isPositive,
                        SingleLineChartData(
                            timestamps = chart.timestamps,
                            values = chart.values,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Creates the view with a null attribute set, so it starts without XML attributes, and renders the
 * data at once. Compose's AndroidView also calls update right after the factory, so the first data
 * is rendered by both.
 */
private fun createChartView(
    isPositive: Boolean,
    chartData: WatchlistPerformanceChart,
    context: Context,
) = SingleLineChartView(context, null).apply {
    render(
        isPositive,
        SingleLineChartData(
            timestamps = chartData.timestamps,
            values = chartData.values,
        ),
    )
}
