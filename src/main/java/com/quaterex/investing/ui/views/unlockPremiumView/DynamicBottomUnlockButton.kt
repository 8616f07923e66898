/*
 * A bottom-card unlock button that inflates its layout, adds it as a child, and restyles the
 * label, background and both icons from the card-bottom section of each config. While loading, the
 * base class hides the default view and shows the placeholder.
 */
package com.quaterex.investing.ui.views.unlockPremiumView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quaterex.investing.databinding.UnlockPremiumBottomViewBinding

class DynamicBottomUnlockButton(
    context: Context,
    attributeSet: AttributeSet,
) : BaseDynamicUnlockButton(
    context,
    attributeSet
) {

    private var _binding: UnlockPremiumBottomViewBinding? = null
    /**
     * Valid only after init has set _binding. Reading it earlier throws a NullPointerException.
     */
    private val binding get() = _binding!!

    init {
        // The layout is inflated without attaching and then added explicitly with addView.
        _binding = UnlockPremiumBottomViewBinding.inflateAndAttach(
            LayoutInflater.from(context),
            this,
            false
        )

        addView(binding.root)

        // A null config, or one with no cardBottomButtonData, leaves the current styling
        // unchanged.
        observeState(binding.defaultView, binding.placeholder.root) { config ->
            config?.cardBottomButtonData?.also { style ->
                applyTextStyle(binding.bottomButtonLabel, style.text)
                applyBackground(binding.bottomButtonBackground, style.background)
                loadIcon(binding.bottomButtonLeadingIcon, style.iconLeading)
                loadIcon(binding.bottomButtonTrailingIcon, style.iconTrailing)
            }
        }
    }
}
