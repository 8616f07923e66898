package app.currency2

import app.edition2.LanguageSettings
import colors.DrawableResolver
import currency.resources.CurrencyIcons

class CurrencyIconResolver(
    private val currencyIconResourceProvider: DrawableResolver,
    private val languageManager: LanguageSettings
) {

    fun resolveCurrencyIconRes(): Int {
        // Looks up the drawable by the current language id as a string; a result of 0 means none
        // was found.
        val res = currencyIconResourceProvider.getDrawableId(languageManager.getLanguage().langId.toString())
        // Fall back to the default icon when no currency icon is found
        return if (res == 0) CurrencyIcons.defaultIcon else res
    }

}
