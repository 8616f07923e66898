package features.chart.timeframe

import app.chart.state.ChartAction
import app.chart.state.TimeFrame
import app.chart.terms.TimeFrameTerms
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
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.v
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import markdown.measureTextWidth

/**
 * The label can be clicked only while not selected, so tapping the current time frame sends no
 * action.
 */
@Composable
fun TimeFrameButton(
    timeFrame: TimeFrame,
    selected: Boolean,
    onAction: (ChartAction) -> Unit,
    modifier: Modifier = Modifier,
    termResolver: TermResolver = koinInject(),
    languageSettings: LanguageSettings = koinInject()
) {
    Column(verticalArrangement = Arrangement.h(), horizontalAlignment = Alignment.k()) {
        // Exhaustive over TimeFrame, so a new enum value will not compile until it gets a term
        // here.
        val textId = when (timeFrame) {
            TimeFrame.DAY -> TimeFrameTerms.day()
            TimeFrame.WEEK -> TimeFrameTerms.week()
            TimeFrame.MONTH -> TimeFrameTerms.month()
            TimeFrame.YEAR -> TimeFrameTerms.year()
            TimeFrame.FIVE_YEARS -> TimeFrameTerms.fiveYears()
            TimeFrame.MAX -> TimeFrameTerms.max()
        }
        val text = termResolver.resolve(textId)
        val onClick = {
            onAction.invoke(ChartAction.TimeFrameClicked(timeFrame))
        }
        // The same style also sets the underline width, so changing it here keeps label and
        // underline in step.
        val textStyle = AppTypography.B14Med.style
        // The caller's modifier goes on the label, not the Column. Text direction follows the
        // language setting's RTL flag.
        Text(
            text = text,
            modifier = modifier.clickable(enabled = !selected, onClick = onClick),
            style = textStyle.copy(
                textDirection = if (languageSettings.isRtl()) TextDirection.e() else TextDirection.d()
            ),
            color = MaterialTheme.colors.appPalette.textColor.primary
        )
        // Only the selected time frame gets the underline, so unselected buttons are shorter.
        if (selected) {
            Spacer(modifier = Modifier.i(2.dp))
            // Underline as wide as the label text
            Divider(
                modifier = Modifier.v(text.measureTextWidth(textStyle), 2.dp),
                color = MaterialTheme.colors.appPalette.textColor.primary
            )
        }
    }
}
