/*
 * Inflates an orange premium-button layout into this ConstraintLayout and lets callers set its
 * title text. Each setText call schedules a one-shot pre-draw callback on the leading icon. The
 * callback recomputes the icon's constraints after the new text has been laid out, when its line
 * count is known. Multi-line titles anchor the icon between the barrier and the guideline.
 * Single-line titles align the icon's bottom with the title's bottom.
 */
package com.quaterex.investing.ui.views.unlockPremiumView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import com.quaterex.investing.databinding.UnlockPremiumButtonOrangeBinding

/**
 * Unlock premium button whose leading icon is anchored according to the line count of its text.
 */
class DynamicLayoverUnlockButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true for attachToParent adds the inflated views directly as children of this layout.
     */
    private val binding = UnlockPremiumButtonOrangeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Re-anchors the leading icon before the next draw, once the line count of the text is known.
     */
    private fun updateLeadingIconLayout() {
        val leadingIcon = binding.layoverButtonLeadingIcon
        // The listener runs once, just before the icon's next draw, and then removes itself, so
        // lineCount reflects the new text rather than the previous layout.
        OneShotPreDrawListener.add(leadingIcon, LeadingIconLayoutUpdater(leadingIcon, binding))
    }

    fun setText(text: String) {
        binding.titleText.text = text
        updateLeadingIconLayout()
    }

    private class LeadingIconLayoutUpdater(private val view: View, private val binding: UnlockPremiumButtonOrangeBinding) : Runnable {
        override fun run() {
            val layoutParams = binding.layoverButtonLeadingIcon.layoutParams as ConstraintLayout.LayoutParams
            // A title wrapping to 2 lines takes the first branch, while 1 line, or 0 before any
            // layout exists, takes the second.
            if (binding.titleText.lineCount > 1) {
                layoutParams.topToTop = binding.barrier.id
                layoutParams.bottomToTop = binding.guideline.id
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomToBottom = binding.titleText.id
            }
            // Assigning layoutParams back requests a new layout so the changed constraints take
            // effect.
            binding.layoverButtonLeadingIcon.layoutParams = layoutParams
        }
    }
}
