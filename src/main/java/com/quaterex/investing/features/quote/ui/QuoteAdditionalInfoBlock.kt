/*
 * Renders a quote's extra info row with a market-session icon, a change text and a price text. The
 * change text either comes preformatted from the caller or is built from a ChartSeries. In that
 * case the series' price and change percent are filled into a string template, and the whole
 * result is coloured with the series' change colour. setIcon(String) turns a market-status prefix
 * into a drawable and clears the image when no prefix matches.
 */
package com.quaterex.investing.features.quote.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.styles.isHexColor
import com.quaterex.investing.R
import com.quaterex.investing.databinding.QuoteAdditionalInfoBlockBinding
import instrument.holdings2.ChartSeries

class QuoteAdditionalInfoBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = QuoteAdditionalInfoBlockBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null series yields an empty string, so setChangeValue(ChartSeries?) clears firstTextView.
     */
    private fun formatPreMarketText(preMarketQuote: ChartSeries?): CharSequence = if (preMarketQuote == null) {
        ""
    } else {
        val fullText = context.getString(R.string.quotes_prices_text_template, preMarketQuote.price, preMarketQuote.changePercent)
        val changeColor = resolveChangeColor(preMarketQuote.changeColor)
        val preformatted = SpannableString(fullText)
        preformatted.apply {
            // The span runs from 0 to the full length, so the price and the percent share one
            // colour.
            setSpan(
                ForegroundColorSpan(changeColor),
                /*start = */0,
                /*end = */fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun resolveChangeColor(color: String): Int {

        // Color.parseColor throws on strings it can't parse, so anything that fails isHexColor
        // falls back to red.
        return if (color.isHexColor()) Color.parseColor(color) else resources.getColor(R.color.red)

    }

    private fun setIcon(@DrawableRes idRes: Int) {
        // Zero is the no-icon marker that setIcon(String) passes for unknown or null statuses.
        if (idRes != 0) {
            binding.imageView.setImageResource(idRes)
        } else {
            binding.imageView.setImageDrawable(null)
        }
    }

    /**
     * Both setChangeValue overloads write firstTextView, so whichever is called last wins.
     */
    fun setChangeValue(value: CharSequence?) {
        binding.firstTextView.text = value ?: ""
    }

    fun setPrice(value: String?) {
        binding.secondTextView.text = value ?: ""
    }

    fun setChangeValue(preMarketQuote: ChartSeries?) {
        binding.firstTextView.text = formatPreMarketText(preMarketQuote)
    }

    fun setIcon(marketStatus: String?) {
        // Matching ignores case and checks only the start, so "Pre-Market" gives pre_market,
        // "AFTER_HOURS" gives after_hours, and "open" or null gives 0.
        val iconRes = when {
            marketStatus?.startsWith("pre", true) == true -> R.drawable.pre_market
            marketStatus?.startsWith("after", true) == true -> R.drawable.after_hours
            else -> 0
        }

        setIcon(iconRes)
    }
}
