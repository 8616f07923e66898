/*
 * Places a text marker along a horizontal range by moving a ConstraintLayout guideline to a
 * fraction of the bar's width. Callers set the marker's text, color and tap action with
 * setMarkerText, then call setProgress with the range, the value and the bar's pixel width.
 * setProgress shows or hides the marker, then clamps the position so half the marker's width never
 * passes either end, and applies it through a cloned ConstraintSet.
 */
package com.quaterex.investing.ui.components.rangeSeekBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.format.normalize
import styles.getPositionInfo
import app.styles.hide as hideView
import app.styles.setDebouncedClickListener
import app.styles.show as showView
import com.quaterex.investing.databinding.ProRangeSeekbarSimpleViewBinding

/**
 * Seek bar that places a text marker along a range
 */
class ProRangeSimpleSeekBar(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated once and attached to this view, so the marker and guideline exist as soon as the
     * view is built.
     */
    private val binding = ProRangeSeekbarSimpleViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * textColor is a color resource id resolved through ContextCompat.getColor, not a ready color
     * value; taps go through a debounced listener, and the default onClick does nothing.
     */
    fun setMarkerText(text: String, textColor: Int, onClick: () -> Unit = {}) {
        binding.proSeekbarIndicatorMarkerWithBg.run {
            this.text = text
            setTextColor(ContextCompat.getColor(context, textColor))
            setDebouncedClickListener { onClick() }
        }
    }

    fun setProgress(
        min: Float,
        max: Float,
        markerProgress: Float?,
        visibleProgress: Boolean,
        fullWidth: Int
    ) {
        // A zero width returns before anything changes, because dividing by it would make the
        // width fraction infinite or NaN.
        if(fullWidth==0)
            return
        showProgress(visibleProgress)

        // Marker width as a fraction of the bar, for example a 60 px marker on a 300 px bar gives
        // 0.2.
        val textWidth = binding.proSeekbarIndicatorMarkerWithBg.getPositionInfo().width()/ fullWidth.toFloat()
        // Keep the marker from running past either end of the bar
        val markerProgress =  markerProgress?.let {
            val pro = it.normalize(min, max)
            // With width 0.2, progress below 0.1 is pinned to 0.1 and progress above 0.9 to 0.9,
            // so the guideline holds the marker's center.
            when {
                pro< textWidth / 2 ->
                    0 +(textWidth / 2)
                pro+textWidth / 2>1F->
                    1 -(textWidth/2)
                else -> pro
            }
        }
        // A null markerProgress leaves the guideline where it was.
        markerProgress?.let {
            val constraintSet = ConstraintSet()
            // Cloning the current constraints means that applying the set changes only the
            // guideline percent.
            constraintSet.clone(binding.layout)
            constraintSet.setGuidelinePercent(binding.guideline.id, it)
            constraintSet.applyTo(binding.layout)
        }
    }


    fun showProgress(value: Boolean) {
        when (value) {
            true -> binding.proSeekbarIndicatorMarkerWithBg.showView()
            false -> binding.proSeekbarIndicatorMarkerWithBg.hideView()
        }
    }
}
