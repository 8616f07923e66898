/*
 * Draws one time-frame option as a text label whose term is resolved from the TimeFrame. When not
 * selected, a click on the label reports TimeFrameClicked to onAction. The selected option cannot
 * be clicked and gets a 2 dp underline instead. Text direction follows the language settings' RTL
 * flag.
 */
package features.chart.timeframe

import app.chart.state.ChartAction
import app.chart.state.TimeFrame
import app.timeperiod.TimePeriods
import app.content.TermResolver
import app.edition2.LanguageSettings
import app.theme.appPalette
import app.ui.compose3.AppTypography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import app.ui.text.measureTextWidth

@Composable
fun TimeFrameButton(
    timeFrame: TimeFrame,
    selected: Boolean,
    onAction: (ChartAction) -> Unit,
    modifier: Modifier = Modifier,
    termResolver: TermResolver = koinInject(),
    languageSettings: LanguageSettings = koinInject()
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The when is used as a value, so every TimeFrame constant needs a branch here, and adding
        // a constant without one stops compilation.
        val textId = when (timeFrame) {
            TimeFrame.DAY -> TimePeriods.oneDay
            TimeFrame.WEEK -> TimePeriods.oneWeek
            TimeFrame.MONTH -> TimePeriods.oneMonth
            TimeFrame.YEAR -> TimePeriods.oneYear
            TimeFrame.FIVE_YEARS -> TimePeriods.fiveYears
            TimeFrame.MAX -> TimePeriods.max
        }
        val text = termResolver.resolve(textId)
        val onClick = {
            onAction.invoke(ChartAction.TimeFrameClicked(timeFrame))
        }
        val textStyle = AppTypography.B14Med.style
        // Only the text carries the caller's modifier and the click handler. The direction
        // override is applied to a copy, so textStyle itself stays unchanged for the width
        // measurement below.
        Text(
            text = text,
            modifier = modifier.clickable(enabled = !selected, onClick = onClick),
            style = textStyle.copy(
                textDirection = if (languageSettings.isRtlLayout()) TextDirection.Rtl else TextDirection.Ltr
            ),
            color = MaterialTheme.colors.appPalette.textColor.primary
        )
        // The underline width comes from measuring the same text with the base textStyle, and the
        // result is used directly as a dp count, so the line follows the label's length in each
        // language.
        if (selected) {
            Spacer(modifier = Modifier.height(2.dp))
            // Underline as wide as the label text
            Divider(
                modifier = Modifier.size(measureTextWidth(text, textStyle).dp, 2.dp),
                color = MaterialTheme.colors.appPalette.textColor.primary
            )
        }
    }
}
