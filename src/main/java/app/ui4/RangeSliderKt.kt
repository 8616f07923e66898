/*
 * Embeds a two-thumb Material RangeSlider, inflated from a layout, in Compose. The factory runs
 * once to set the bounds, listeners and label formatter. The update block pushes currentStart and
 * currentEnd into the view on recomposition, so the caller owns the values. onValuesChanged fires
 * on every user drag step, while onRangeChanged fires once per gesture, when the touch ends,
 * through RangeSliderListener.
 */
package app.ui4

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quaterex.investing.R
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider

@Composable
fun RangeSliderComposable(
    modifier: Modifier,
    range: ClosedRange<Float>,
    onRangeChanged: (start: Float, end: Float) -> Unit,
    currentStart: Float,
    currentEnd: Float,
    labelFormatter: LabelFormatter,
    onValuesChanged: (start: Float, end: Float) -> Unit
) {

    AndroidView(
        factory =  { ctx ->
            (View.inflate(
                ctx,
                R.layout.range_slider,
                null
            ) as RangeSlider).apply {
                // Only user-driven changes are reported
                addOnChangeListener { slider, _, fromUser ->
                    if (fromUser) {
                        // Index 0 is the lower thumb and index 1 the upper, which relies on the
                        // inflated slider holding two values.
                        onValuesChanged(slider.values[0], slider.values[1])
                    }
                }

                addOnSliderTouchListener(RangeSliderListener(onRangeChanged))
                // The bounds are set only when the view is created, because the factory is not
                // rerun on recomposition.
                valueFrom = range.start
                valueTo = range.endInclusive
                setLabelFormatter(labelFormatter)
            }
        },
        modifier = modifier,
        update = { slider ->
            slider.values = listOf(currentStart, currentEnd)
        }
    )
}
