/*
 * Lays out the chart panel from top to bottom: a title, the instrument flow row, a count label and
 * add button, the bubble chart, a loading separator and three axis pickers. All data comes from
 * GalvaLixModel, and each user interaction is turned into a ChartAction passed to onAction. Apart
 * from the remembered scroll position, the screen keeps no state of its own. A TermResolver
 * injected through Koin supplies text to the title, the add button and the axis labels.
 */
package app.chart3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dialog.GalvaLixChart
import app.chart3.drawTitle as TerminalTitle
import app.chart3.renderTermFlow as TermFlowRow
import app.chart3.drawPositionLabel as PositionLabel
import app.chart3.renderAddButton as TermAddButton
import app.chart3.drawSeparator as SeparatorLine
import app.content.TermResolver
import app.ids.ProLabels
import app.actions2.ChartAction
import app.galvalix.model.AxisType
import app.galvalix.model.GalvaLixModel
import app.theme.appColors
import org.koin.compose.koinInject

@Composable
fun ChartScreen(
    model: GalvaLixModel,
    onAction: (ChartAction) -> Unit
) {
    val term = koinInject<TermResolver>()
    val scroll = rememberScrollState()

    // verticalScroll is applied before clip, background and padding, so the rounded background and
    // the 16dp inset scroll together with the content instead of staying fixed.
    Column(
        modifier = Modifier
            .verticalScroll(scroll)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.appColors.backgroundColor.secondary)
            .padding(16.dp)
    ) {

        TerminalTitle(term)

        Spacer(Modifier.height(10.dp))

        TermFlowRow(
            model = model.galvaLixChartModel,
            onAction = onAction
        )

        // Passes the current instrument count as the position against a fixed total of 7, the same
        // limit the add button checks below.
        PositionLabel(
            position = model.instrumentIds.size,
            total = 7
        )

        // Adding stays enabled only below the 7-instrument limit. With 6 instruments the check 6 <
        // 7 passes; with 7 it fails and the button is disabled.
        TermAddButton(
            termProvider = term,
            enabled = model.instrumentIds.size < 7,
            onAddSymbolClick = { onAction(ChartAction.AddSymbol) }
        )

        Spacer(Modifier.height(20.dp))

        GalvaLixChart(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            model = model.galvaLixChartModel,
            isLocked = model.galvaLixChartModel.isLocked,
            onMarkerClick =  {onAction.invoke(ChartAction.SendChartBubbleClickAnalytic(it))}
        )

        // Visibility follows model.isLoading, so the separator is shown only while the model
        // reports that it is loading.
        SeparatorLine(
            isVisible = model.isLoading
        )


        // Each axis row dispatches SelectChartAxisMetric with its AxisType and the apiKey of the
        // metric currently set on that axis. The apiKey is read from the model captured by this
        // composition at the moment the row is tapped.
        AxisMetricRow(
            type = AxisType.X_AXIS.axisName,
            axis = term.resolve(ProLabels.xAxis),
            metric = model.galvaLixChartModel.xAxis.title,
            onClick = {
                onAction(
                    ChartAction.SelectChartAxisMetric(
                        AxisType.X_AXIS,
                        model.galvaLixChartModel.xAxis.apiKey
                    )
                )
            }
        )

        Spacer(Modifier.height(20.dp))

        // Y Axis Row
        AxisMetricRow(
            type = AxisType.Y_AXIS.axisName,
            axis = term.resolve(ProLabels.yAxis),
            metric = model.galvaLixChartModel.yAxis.title,
            onClick = {
                onAction(
                    ChartAction.SelectChartAxisMetric(
                        AxisType.Y_AXIS,
                        model.galvaLixChartModel.yAxis.apiKey
                    )
                )
            }
        )

        Spacer(Modifier.height(20.dp))

        AxisMetricRow(
            type = AxisType.WEIGHT_AXIS.axisName,
            axis = term.resolve(ProLabels.size),
            metric = model.galvaLixChartModel.weightAxis.title,
            onClick = {
                onAction(
                    ChartAction.SelectChartAxisMetric(
                        AxisType.WEIGHT_AXIS,
                        model.galvaLixChartModel.weightAxis.apiKey

                    )
                )
            }
        )
    }
}
