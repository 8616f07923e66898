/*
 * Draws a top-aligned column with a title, an optional subtitle and a range slider, and the
 * holdings and return filter composables all call it. The slider's bounds come from metadata.range
 * and its thumb positions from selectedRange. Each thumb move is passed unchanged to
 * onRangeChanged as start and end values.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screener.filter.mediumText
import app.screener.filter.toastMessage
import app.ui4.rangeSlider
import app.watchlist9.FilterRangeMetaData
import com.google.android.material.slider.LabelFormatter
import math.roundFloatToInt
import ranges.ComparableClosedRange

@Composable
fun showRangeFilterSlider(
    title: String, subtitle: String,
    metadata: FilterRangeMetaData,
    selectedRange: ClosedFloatingPointRange<Float>,
    onRangeChanged: (Float, Float) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        mediumText(title)
        // An empty subtitle, as the holdings filter passes, skips the toastMessage row entirely.
        if (subtitle.isNotEmpty()) {
            toastMessage(subtitle)
        }

        val modifier = Modifier.padding(start = 10.dp, top = 18.dp, end = 10.dp)

        // Keyed on metadata, so the formatter is rebuilt only when metadata changes and
        // recompositions reuse the same instance. Each label is the value passed through
        // roundFloatToInt followed by metadata.sign.
        val sliderScale = remember(metadata) {
            LabelFormatter { it: Float -> "${roundFloatToInt(it)}${metadata.sign}" }
        }

        rangeSlider(
            modifier = modifier,
            range = metadata.range,
            onRangeChanged = onRangeChanged,
            startValue = selectedRange.start,
            endValue = selectedRange.endInclusive,
            labelFormatter = sliderScale,
        )
    }
}
