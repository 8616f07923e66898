package currency.resources

import com.quaterex.investing.R

/** Drawables of the language and currency icons. defaultIcon is shown when none matches. */
object CurrencyIcons {
    val defaultIcon: Int = R.drawable.flag_default
}
