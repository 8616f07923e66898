package com.quaterex.investing.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quaterex.investing.R
import com.quaterex.investing.databinding.FairValueSliderViewBinding
import com.quaterex.investing.ui.fragments.valdaTo.UiFairValuePriceValue
import com.quaterex.investing.ui.fragments.valdaTo.UiFairValueStrip
import app.edition2.LanguageSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.styles.hide
import app.styles.show

/**
 * Slider view that presents the stock's fair value.
 */
public class FairValueSliderView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet), KoinComponent {

    /**
     * inject is lazy, so LanguageSettings is only resolved the first time languageSettings is
     * read.
     */
    private val languageManager = inject<LanguageSettings>()
    private val languageSettings: LanguageSettings
        get() = languageManager.value

    public companion object {
        public const val totalSteps: Int = 8
    }

    private val binding: FairValueSliderViewBinding = FairValueSliderViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val sliderColors = intArrayOf(R.color.red, R.color.orange, R.color.green)
    private val defaultColor = R.color.dark_grey

    private fun getProgressForStrip(fairValueStripData: UiFairValueStrip): Int =
        when (fairValueStripData.priceValue) {
            // Unknown and error results both put the indicator at position 0.
            UiFairValuePriceValue.UNKNOWN, UiFairValuePriceValue.ERROR -> getUnknownPlace()
            UiFairValuePriceValue.UNDERVALUED -> getUndervaluedPlace()
            // With totalSteps = 8 this gives 8 / 2 + 1 = 5, just past the midpoint.
            UiFairValuePriceValue.FAIR -> totalSteps / 2 + 1
            UiFairValuePriceValue.OVERVALUED -> getOvervaluedPlace()
        }

    private fun getUnknownPlace(): Int =
        0

    /**
     * An RTL edition swaps the ends: overvalued is 0 there and 10 otherwise, the reverse of
     * getUndervaluedPlace.
     */
    private fun getOvervaluedPlace(): Int =
        if (languageSettings.isRtlEdition()) {
            0
        } else 10

    /**
     * Mirror of getOvervaluedPlace: undervalued is 10 in RTL and 0 otherwise, so the two always
     * sit at opposite ends.
     */
    private fun getUndervaluedPlace(): Int =
        if (languageSettings.isRtlEdition()) {
            10
        } else 0

    /**
     * Updates the slider title with value and color accordingly
     */
    public fun setFairValueSliderTitle(fairValueStripData: UiFairValueStrip) {
        // set text
        binding.sliderTitle.setDictionaryText(binding.sliderTitle.resources.getString(fairValueStripData.priceValue.metaKey))

        // set text color
        binding.sliderTitle.setTextColor(ContextCompat.getColor(binding.sliderTitle.context, fairValueStripData.priceValue.color))
    }

    /**
     * Sets the view effect for locked/unlocked states as view visibility
     */
    public fun setLockedState(isLocked: Boolean) {
        if (isLocked) {
            binding.sliderTitle.hide()
            binding.sliderIndicator.hide()
            binding.unlockTitle.show()
        } else {
            binding.sliderTitle.show()
            binding.sliderIndicator.show()
            binding.unlockTitle.hide()
        }
    }

    /**
     * Initialises the slider's indicator in its appropriate place
     */
    public fun setSliderIndicatorInPlace(fairValueStripData: UiFairValueStrip) {
        // set thumb progress
        binding.sliderIndicator.isEnabled = false // disable user dragging, this is programatic
        // The position depends only on priceValue and the RTL flag, never on the strip's price
        // numbers.
        val progress = getProgressForStrip(fairValueStripData)
        binding.sliderIndicator.progress = progress // set progres of indicator
    }
}
