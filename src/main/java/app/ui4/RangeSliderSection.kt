/*
 * Shows a range slider with formatted start and end value labels above it. Local state holds the
 * labelled values. The inner slider's change callback is forwarded to onRangeChanged, and its
 * trailing callback writes the local state so the labels follow the thumbs.
 */
package app.ui4

import kotlin.ranges.ClosedFloatingPointRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appTheme
import app.ui.compose3.AppTypography
import com.google.android.material.slider.LabelFormatter

@Composable
fun rangeSlider(
    modifier: Modifier,
    range: ClosedFloatingPointRange<Float>,
    onRangeChanged: (Float, Float) -> Unit,
    startValue: Float = range.start,
    endValue: Float = range.endInclusive,
    labelFormatter: LabelFormatter,
) {
    // Keyed on startValue and endValue, so later startValue or endValue arguments reset these label
    // values.
    var startValueState by remember(startValue) {
        mutableStateOf(
            startValue,
        )
    }
    var endValueState by remember(endValue) {
        mutableStateOf(
            endValue,
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both labels format through the same labelFormatter that is passed to the slider
            // below.
            Text(
                text = labelFormatter.getFormattedValue(startValueState),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MaterialTheme.colors.appTheme().textColor.primary,
                style = AppTypography.B14Reg.style,
            )
            // The weighted spacer takes the free width between the labels, which pushes the end
            // label to the right edge of the SpaceBetween row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = labelFormatter.getFormattedValue(endValueState),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MaterialTheme.colors.appTheme().textColor.primary,
                style = AppTypography.B14Reg.style,
            )
        }
        // The thumbs get the caller's startValue and endValue rather than the label state, and
        // only the trailing lambda writes the label state.
        RangeSliderComposable(
            modifier = Modifier.fillMaxWidth(),
            range = range,
            onRangeChanged = { start, end ->
                onRangeChanged(start, end)
            },
            currentStart = startValue,
            currentEnd = endValue,
            labelFormatter = labelFormatter,
        ) { start, end ->
            startValueState = start
            // Both values are written in one callback, which keeps the two labels consistent; for
            // example, a callback of (10, 40) shows the formatted 10 on the left and the formatted
            // 40 on the right.
            endValueState = end
        }
    }
}
