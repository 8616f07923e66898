/*
 * Drives a quote header row with a symbol and separator, a country flag, a clock icon and an
 * update time. Each setter shows or hides its own views depending on whether a value was passed.
 */
package com.quaterex.investing.features.quote.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.instrument8.InstrumentType
import app.styles.hide
import app.styles.show
import com.quaterex.investing.databinding.QuoteTimeAndInfoBinding

class QuoteTimeAndInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = QuoteTimeAndInfoBinding.inflate(LayoutInflater.from(context), this)

    fun setInstrumentSymbol(symbol: String?, type: InstrumentType?) {
        // Currencies never show a symbol. The else branch shows both views again, so a later call
        // with a symbol reveals them.
        if (symbol == null || type == InstrumentType.Currency) {
            binding.separatorItem.hide()
            binding.instrumentSymbol.hide()
        } else {
            binding.separatorItem.show()
            binding.instrumentSymbol.show()
            binding.instrumentSymbol.text = symbol
        }
    }

    fun setCountryFlag(flag: Int?) {
        if (flag != null) {
            binding.countryFlag.show()
            binding.countryFlag.setImageResource(flag)
        } else binding.countryFlag.hide()
    }

    /**
     * A null type hides only the symbol container, while a non-null type also shows the clock
     * icon.
     */
    fun setInstrumentType(type: InstrumentType?) {
        if (type != null) {
            binding.instrumentSymbolContainer.show()
            binding.clockIcon.show()
        } else binding.instrumentSymbolContainer.hide()
    }

    fun setTimeIcon(@DrawableRes clockIcon: Int?) {
        // The view's tag holds the last drawable id, so passing the same id again skips the
        // reload. This method only ever hides the icon; making it visible again happens in
        // setInstrumentType.
        if (clockIcon != null && binding.clockIcon.tag != clockIcon) {
            binding.clockIcon.setImageResource(clockIcon)
            binding.clockIcon.tag = clockIcon
        } else if (clockIcon == null) {
            // The tag is cleared so that the next non-null id is always applied, even if it
            // matches the old one.
            binding.clockIcon.tag = null
            binding.clockIcon.hide()
        }
    }

    fun setUpdateTime(formattedTime: String?) {
        if (formattedTime != null) {
            binding.instrumentTime.show()
            binding.instrumentTime.text = formattedTime
        } else binding.instrumentTime.hide()
    }
}
