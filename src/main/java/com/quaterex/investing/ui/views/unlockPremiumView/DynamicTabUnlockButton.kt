/*
 * A tab unlock button that inflates its layout, adds it as a child, and restyles the label,
 * background and both icons from the tab section of each config. While loading, the base class
 * hides the default view and shows the shimmer placeholder.
 */
package com.quaterex.investing.ui.views.unlockPremiumView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quaterex.investing.databinding.UnlockPremiumTabViewBinding

class DynamicTabUnlockButton(
    context: Context,
    attributeSet: AttributeSet,
) : BaseDynamicUnlockButton(
    context,
    attributeSet
) {

    private var _binding: UnlockPremiumTabViewBinding? = null
    /**
     * Valid only after init has set _binding. Reading it earlier throws a NullPointerException.
     */
    private val binding get() = _binding!!

    init {
        // The layout is inflated without attaching and then added explicitly with addView.
        _binding = UnlockPremiumTabViewBinding.inflateWithAttach(
            LayoutInflater.from(context),
            this,
            false
        )

        addView(binding.root)

        // A null config, or one with no tabButtonData, leaves the current styling unchanged.
        observeState(binding.tabButtonDefaultView, binding.tabButtonShimmerProgress.root) { config ->
            config?.tabButtonData?.also { style ->
                applyTextStyle(binding.tabButtonLabel, style.text)
                applyBackground(binding.tabButtonBackground, style.background)
                loadIcon(binding.tabButtonLeadingIcon, style.iconLeading)
                loadIcon(binding.tabButtonTrailingIcon, style.iconTrailing)
            }
        }
    }
}
