package app.colors

import com.quaterex.investing.R

/** The colour resources of the two bars of a progress summary: the first (bearish) and the second (bullish). */
interface ProgressColorProvider {
    fun colorAResId(): Int
    fun colorBResId(): Int
}

/** Bearish bar red, bullish bar green. */
class SentimentProgressColorProvider : ProgressColorProvider {
    override fun colorAResId(): Int = R.color.bearish_red
    override fun colorBResId(): Int = R.color.bullish_green
}
