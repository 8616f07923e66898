/*
 * Draws a horizontal range bar with a min label, a max label, a separator between them and a
 * marker label. Each is placed by guidelines that hold fractions of the bar width. setRange turns
 * the values into those fractions and moves the guidelines in a cloned ConstraintSet. It then lets
 * adjustMinMaxTextViewsIfNeeded choose how the min and max labels sit, and applies the set,
 * animated if asked. The edge thresholds are worked out on each setRange call from the labels'
 * current text widths and the width passed in. So label text should be set before setRange, and
 * the stored width lets reset redraw without a caller-supplied width.
 */
package com.quaterex.investing.ui.components.rangeSeekBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.quaterex.investing.R
import com.quaterex.investing.databinding.ProRangeSeekbarMinMaxViewBinding
import com.quaterex.investing.textview.TextViewExtended
import extensions.getCurrentTextWidth
import app.styles.hide
import app.styles.makeInvisible as invisible
import app.styles.show
import app.format.normalize

class ProRangeMinMaxSeekBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var binding: ProRangeSeekbarMinMaxViewBinding

    /**
     * Fractions of the width at or below which the min label, or at or above which the max label,
     * is treated as too close to the edge. They start at 0.2 and 0.8 until setRange measures real
     * values.
     */
    private var dynamicMinWidthTextViewThreshold: Float
    private var dynamicMaxWidthTextViewThreshold: Float



    /**
     * Last width passed to setRange, reused by reset. While it is 0, setRange returns before
     * changing the layout.
     */
    private var fullWidth: Int = 0


    init {
        binding = ProRangeSeekbarMinMaxViewBinding.inflate(LayoutInflater.from(context), this, true)
        dynamicMinWidthTextViewThreshold = 0.2f
        dynamicMaxWidthTextViewThreshold = 0.8f
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProRangeMinMaxSeekBar, 0, 0)
        try {
            // The marker text style comes from an optional attribute and is applied only for a
            // non-zero resource id. The finally block recycles the attributes even if styling
            // throws.
            val textAppearance = a.getResourceId(R.styleable.ProRangeMinMaxSeekBar_indicatortTextAppearance, 0)
            if (textAppearance > 0) {
                setSeekBarMarkerIndicatorTextStyle(textAppearance)
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * The max label sits between the max guideline and the parent end, with bias 0, so it starts
     * right after the guideline.
     */
    private fun adjustMaxToDefaultState(proSeekbar: ConstraintSet, maxTextView: TextViewExtended, guidelineMax: Guideline) {
        proSeekbar.apply {
            connect(maxTextView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(maxTextView.id, ConstraintSet.START, guidelineMax.id, ConstraintSet.END)
            setHorizontalBias(maxTextView.id, 0f)
        }
    }

    /**
     * Dropping the start constraint pins the max label to the parent end, so a label near the
     * right edge is right-aligned and stays inside the bar.
     */
    private fun adjustMaxTooCloseToEdge(proSeekbar: ConstraintSet, maxTextView: TextViewExtended) {
        proSeekbar.apply {
            clear(maxTextView.id, ConstraintSet.START)
            connect(maxTextView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            setHorizontalBias(maxTextView.id, 1f)
        }
    }

    /**
     * For close values away from both edges, the separator is centred over the progress view. The
     * min label is right-aligned to its left and the max label left-aligned to its right, each
     * kept apart by a margin read from the 2xs text size dimension.
     */
    private fun adjustMinMaxDiffBelowThreshold(proSeekbar: ConstraintSet,
                                               separator: TextViewExtended,
                                               progress: View,
                                               minTextView: TextViewExtended,
                                               maxTextView: TextViewExtended) {
        val separatorText = context.getString(R.string.analysis_technincal_indicator_range_separator)
        setSeparatorText(separatorText)
        proSeekbar.connect(separator.id, ConstraintSet.START, progress.id, ConstraintSet.START)
        proSeekbar.connect(separator.id, ConstraintSet.END, progress.id, ConstraintSet.END)
        proSeekbar.connect(minTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        proSeekbar.connect(minTextView.id, ConstraintSet.END, separator.id, ConstraintSet.START, resources.getDimensionPixelSize(R.dimen.textview_text_size_2xs))
        proSeekbar.connect(maxTextView.id, ConstraintSet.START, separator.id, ConstraintSet.END, resources.getDimensionPixelSize(R.dimen.textview_text_size_2xs))
        proSeekbar.setHorizontalBias(minTextView.id, 1f)
        proSeekbar.setHorizontalBias(maxTextView.id, 0f)
    }

    /**
     * For close values near the right edge, the max label is pinned to the parent end, the
     * separator sits just left of it and the min label left of the separator, so the group grows
     * leftward from the edge.
     */
    private fun adjustMinMaxDiffBelowThresholdMaxEdge(proSeekbar: ConstraintSet, separator: TextViewExtended, minTextView: TextViewExtended, maxTextView: TextViewExtended) {
        val margin = resources.getDimensionPixelSize(R.dimen.textview_text_size_2xs)
        val separatorText = context.getString(R.string.analysis_technincal_indicator_range_separator)

        setSeparatorText(separatorText)
        proSeekbar.clear(separator.id, ConstraintSet.START)
        proSeekbar.clear(separator.id, ConstraintSet.END)
        proSeekbar.connect(separator.id, ConstraintSet.END, maxTextView.id, ConstraintSet.START, margin)
        proSeekbar.connect(minTextView.id, ConstraintSet.END, separator.id, ConstraintSet.START, margin)
        proSeekbar.setHorizontalBias(minTextView.id, 1f)
        proSeekbar.clear(maxTextView.id, ConstraintSet.START)
        proSeekbar.clear(maxTextView.id, ConstraintSet.END)
        proSeekbar.connect(maxTextView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }

    /**
     * For close values near the left edge, the min label is pinned to the parent start, followed
     * by the separator and then the max label, so the group grows rightward from the edge.
     */
    private fun adjustMinMaxDiffBelowThresholdMinEdge(proSeekbar: ConstraintSet, separator: TextViewExtended, minTextView: TextViewExtended, maxTextView: TextViewExtended) {
        val margin = resources.getDimensionPixelSize(R.dimen.textview_text_size_2xs)
        val separatorText = context.getString(R.string.analysis_technincal_indicator_range_separator)

        setSeparatorText(separatorText)
        proSeekbar.connect(separator.id, ConstraintSet.START, minTextView.id, ConstraintSet.END)
        proSeekbar.connect(separator.id, ConstraintSet.END, maxTextView.id, ConstraintSet.START)
        proSeekbar.clear(minTextView.id, ConstraintSet.END)
        proSeekbar.connect(minTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        proSeekbar.connect(minTextView.id, ConstraintSet.END, separator.id, ConstraintSet.START, margin)
        proSeekbar.clear(maxTextView.id, ConstraintSet.END)
        proSeekbar.connect(maxTextView.id, ConstraintSet.START, separator.id, ConstraintSet.END, margin)
    }

    /**
     * For equal values, the min label is centred on the marker guideline and acts as the only
     * label. The max label's start is tied to the parent end, which places it past the right edge.
     */
    private fun adjustMinMaxProgressSame(proSeekbar: ConstraintSet, minTextView: TextViewExtended, maxTextView: TextViewExtended, guidelineMarker: Guideline) {
        proSeekbar.connect(minTextView.id, ConstraintSet.START, guidelineMarker.id, ConstraintSet.START, 0)
        proSeekbar.connect(minTextView.id, ConstraintSet.END, guidelineMarker.id, ConstraintSet.END, 0)
        proSeekbar.clear(maxTextView.id, ConstraintSet.START)
        proSeekbar.clear(maxTextView.id, ConstraintSet.END)
        proSeekbar.connect(maxTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
    }


    /**
     * Chooses one of three layouts from the gap between the fractions. With thresholds 0.2 and
     * 0.8: min 0.1 and max 0.12 give a gap of 0.02, below 0.05, and min is at most 0.2, so the
     * labels group at the left edge. Min 0.3 and max 0.9 give a gap of 0.6, so each label is
     * placed on its own and max is pinned to the right edge.
     */
    private fun adjustMinMaxTextViewsIfNeeded(maxProgressAsPercentage: Float, minProgressAsPercentage: Float, proSeekbar: ConstraintSet, isSameValue: Boolean) {

        val minMaxDiff = maxProgressAsPercentage - minProgressAsPercentage

        val separator: TextViewExtended = binding.proSeekbarIndicatorMinMaxSeparator
        val maxTextView: TextViewExtended = binding.proSeekbarIndicatorMax
        val minTextView: TextViewExtended = binding.proSeekbarIndicatorMin

        val progressView: View = binding.proSeekbarProgressView
        val guidelineMax: Guideline = binding.guidelineMax
        val guidelineMarker: Guideline = binding.guidelineMarker
        val guidelineMin: Guideline = binding.guidelineMin

        // isSameValue forces the single-label layout even when the fractions differ; reset relies
        // on this.
        if (isSameValue || minMaxDiff == 0f) {
            removeSeparator(proSeekbar, separator)
            adjustMinMaxProgressSame(proSeekbar, minTextView, maxTextView, guidelineMarker)
        } else if (minMaxDiff < MIN_MAX_THRESHOLD_DIFF) {
            when {
                // The min-edge case is checked first, so a close pair that is near both edges
                // groups at the left.
                minProgressAsPercentage <= dynamicMinWidthTextViewThreshold -> adjustMinMaxDiffBelowThresholdMinEdge(proSeekbar, separator, minTextView, maxTextView)
                maxProgressAsPercentage >= dynamicMaxWidthTextViewThreshold -> adjustMinMaxDiffBelowThresholdMaxEdge(proSeekbar, separator, minTextView, maxTextView)
                else -> adjustMinMaxDiffBelowThreshold(proSeekbar, separator, progressView, minTextView, maxTextView)
            }
        } else {
            //max and min text view distance is more then threshold border
            removeSeparator(proSeekbar, separator)
            // Extreme cases when max / min are on both sides of the seek bar
            if (minProgressAsPercentage <= dynamicMinWidthTextViewThreshold && maxProgressAsPercentage >= dynamicMaxWidthTextViewThreshold) {
                // Min textview first
                adjustMinTooCloseToEdge(proSeekbar, minTextView)
                // Max textview next
                adjustMaxTooCloseToEdge(proSeekbar, maxTextView)
            } else if (minProgressAsPercentage <= dynamicMinWidthTextViewThreshold) {
                // min text is too close to the edge
                adjustMinTooCloseToEdge(proSeekbar, minTextView)
                // max text regular state
                adjustMaxToDefaultState(proSeekbar, maxTextView, guidelineMax)
            } else if (maxProgressAsPercentage >= dynamicMaxWidthTextViewThreshold) {
                // max text is too close to the edge
                adjustMaxTooCloseToEdge(proSeekbar, maxTextView)
                // min text regular state
                adjustMinToDefaultState(proSeekbar, minTextView, guidelineMin)

            } else {
                // Max and min textviews are between requested edges
                adjustMinToDefaultState(proSeekbar, minTextView, guidelineMin)
                adjustMaxToDefaultState(proSeekbar, maxTextView, guidelineMax)
            }

        }
    }


    /**
     * The min label sits between the parent start and the min guideline, with bias 1, so it ends
     * right at the guideline.
     */
    private fun adjustMinToDefaultState(proSeekbar: ConstraintSet, minTextView: TextViewExtended, guidelineMin: Guideline) {
        proSeekbar.apply {
            connect(minTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(minTextView.id, ConstraintSet.END, guidelineMin.id, ConstraintSet.START)
            setHorizontalBias(minTextView.id, 1f)
        }
    }

    /**
     * Dropping the end constraint pins the min label to the parent start, left-aligned, so it
     * stays inside the bar.
     */
    private fun adjustMinTooCloseToEdge(proSeekbar: ConstraintSet, minTextView: TextViewExtended) {
        proSeekbar.apply {
            clear(minTextView.id, ConstraintSet.END)
            connect(minTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            setHorizontalBias(minTextView.id, 0f)
        }
    }


    /**
     * Only the marker is hidden here; setMarkerText with non-null text shows it again.
     */
    private fun hideMarketText() {
        binding.proSeekbarIndicatorMarkerWithDrawable.hide()
    }

    /**
     * The separator's text is emptied and both its sides are anchored to the parent start, which
     * parks it at the left edge out of the labels' way.
     */
    private fun removeSeparator(proSeekbar: ConstraintSet, separator: TextViewExtended) {
        setSeparatorText("")
        proSeekbar.clear(separator.id, ConstraintSet.START)
        proSeekbar.connect(separator.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START)
        proSeekbar.connect(separator.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    }

    /**
     * Applying a text appearance can replace the text color, so the current color is saved and put
     * back and only the typography changes.
     */
    private fun setSeekBarMarkerIndicatorTextStyle(style: Int) {
        val textView = binding.proSeekbarIndicatorMarkerWithDrawable
        val customColorButton = textView.currentTextColor
        TextViewCompat.setTextAppearance(textView, style)
        textView.setTextColor(customColorButton)
    }

    private fun setSeparatorText(text: String) {
         binding.proSeekbarIndicatorMinMaxSeparator.text = text
    }


    /**
     * Clears all texts and hides the marker, then sets the min, max and marker progress to 0 in
     * single-label mode. It uses the stored width, so before any setRange with a non-zero width it
     * only clears the text.
     */
    fun reset(isAnimate: Boolean = false) {
        setIndicatorMinText("")
        setIndicatorMaxText("")
        setSeparatorText("")
        hideMarketText()
        setRange(0f, 1f, 0f, 0f, 0f, isAnimate, true, fullWidth)
    }

    /**
     * A null value leaves the current text unchanged; an empty string clears it.
     */
    fun setIndicatorMaxText(text: String?) {
        if (text == null) return
        binding.proSeekbarIndicatorMax.text = text
    }

    fun setIndicatorMinText(text: String?) = with(binding) {
        if (text == null) return@with
        binding.proSeekbarIndicatorMin.text = text
    }

    /**
     * A null value empties the marker and makes it invisible through makeInvisible rather than
     * hide, unlike hideMarketText.
     */
    fun setMarkerText(text: String?) = with(binding.proSeekbarIndicatorMarkerWithDrawable) {
        if (text != null) {
            setText(text)
            show()
        } else {
            this.setText("")
            invisible()
        }
    }

    /**
     * A null progress leaves that guideline where it was. If either min or max progress is null,
     * the labels keep their current arrangement.
     */
    fun setRange(min: Float, max: Float, minProgress: Float?, maxProgress: Float?, markerProgress: Float?, isAnimate: Boolean = false, isSameValue: Boolean = false, fullWidth: Int) {

        this.fullWidth = fullWidth

        with(binding) {
            // Widths are measured before the zero check. Example: a 120 px min label on a 600 px
            // bar gives a min threshold of 0.2, and a 90 px max label gives a max threshold of 1 -
            // 0.15 = 0.85.
            val markerMarginEdge = proSeekbarIndicatorMarkerWithDrawable.getCurrentTextWidth().first
            val indicatorMinMarginEdge = proSeekbarIndicatorMin.getCurrentTextWidth().first
            val indicatorMaxMarginEdge = proSeekbarIndicatorMax.getCurrentTextWidth().first
            // A zero width returns before any division and changes nothing in the layout, although
            // the width has already been stored.
            if(fullWidth == 0) return@with
            dynamicMinWidthTextViewThreshold = indicatorMinMarginEdge / fullWidth.toFloat()
            dynamicMaxWidthTextViewThreshold = 1f - (indicatorMaxMarginEdge / fullWidth.toFloat())
            // Each progress value becomes the fraction of the min..max span that
            // setGuidelinePercent takes.
            val minProgressAsPercentage = minProgress?.normalize(min, max)
            val maxProgressAsPercentage = maxProgress?.normalize(min, max)
            val markerProgressAsPercentage = markerProgress?.normalize(min, max)
            // The set is cloned from the live layout, so constraints not touched below are kept.
            // Nothing is visible until applyTo runs.
            val proSeekbar = ConstraintSet().apply { clone(layout) }

            minProgressAsPercentage?.let {
                proSeekbar.setGuidelinePercent(guidelineMin.id, minProgressAsPercentage)
            }
            maxProgressAsPercentage?.let {
                proSeekbar.setGuidelinePercent(guidelineMax.id, maxProgressAsPercentage)

            }
            markerProgressAsPercentage?.let {
                // price marker position, kept inside the seek bar edges
                val markerMarginPercent = markerMarginEdge / fullWidth.toFloat()
                // With marker width 100 of 1000 (0.1): progress 0.03 becomes 0.05, 0.97 becomes
                // 0.95, and 0.5 stays 0.5.
                val newProgressRatio = when {
                    markerProgressAsPercentage < markerMarginPercent / 2 -> markerMarginPercent / 2
                    markerProgressAsPercentage + markerMarginPercent / 2 > 1.0f -> 1.0f - markerMarginPercent / 2
                    else -> markerProgressAsPercentage
                }
                proSeekbar.setGuidelinePercent(guidelineMarker.id, newProgressRatio)
            }

            if (minProgressAsPercentage != null && maxProgressAsPercentage != null) {
                adjustMinMaxTextViewsIfNeeded(maxProgressAsPercentage, minProgressAsPercentage, proSeekbar, isSameValue)
            }

            // beginDelayedTransition must run before applyTo so that the constraint change is
            // captured and animated.
            if (isAnimate) {
                val transition = ChangeBounds().apply {
                    duration = CHANGE_BOUNDS_TRANSITION_DURATION
                    interpolator = AccelerateDecelerateInterpolator()
                }
                TransitionManager.beginDelayedTransition(layout, transition)
            }
            proSeekbar.applyTo(layout)
        }

    }

    /**
     * Takes a resolved color int. The resources variant below takes a color resource id and
     * resolves it first.
     */
    fun setSeekBarProgressTintColor(@ColorInt color: Int) {
        with(binding.proSeekbarProgressView.background){
            // Ensure the drawable is mutable to safely modify its color
            mutate()
            setTint(color)
        }
    }

    fun setSeekBarProgressTintColorFromResources(@ColorRes color: Int) {
        binding.proSeekbarProgressView.background.mutate().setTint(ContextCompat.getColor(context, color))
    }

    fun setSeekBarTintColor(@ColorRes color: Int) {
        // Tints the track divider, not the progress view.
        binding.divider.background.setTint(ContextCompat.getColor(context, color))
    }

    companion object {

        /**
         * Animation length in milliseconds for an animated setRange or reset.
         */
        private const val CHANGE_BOUNDS_TRANSITION_DURATION = 500L
        /**
         * Gap, as a fraction of the range, below which the min and max labels are grouped around a
         * separator instead of following their own guidelines.
         */
        private const val MIN_MAX_THRESHOLD_DIFF = 0.05

    }

}
