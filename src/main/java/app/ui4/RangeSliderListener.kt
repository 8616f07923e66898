/*
 * Reports both thumb values once, when a touch on a RangeSlider ends. Touch start is ignored.
 */
package app.ui4

import com.google.android.material.slider.RangeSlider

class RangeSliderListener(
    private val onValuesChanged: (Float, Float) -> Unit
) : RangeSlider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: RangeSlider) {
        // no-op
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        onValuesChanged.invoke(
            slider.values[0],
            slider.values[1]
        )
    }
}
