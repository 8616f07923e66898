package app.edition2

import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Language.resolveUserLocale reads getLangId from this through Koin.
 */
interface LanguageSettings {
    fun getLanguage(): Language
    fun getLocale(): Locale
    fun isTrackingEnabled(): Boolean
    fun isRtlEdition(): Boolean
    fun isRtlLayout(): Boolean
    fun getLangId(): Int

    /** The site domain id of the current language, as the server's author records carry it. */
    fun getDomainId(): Int = getLanguage().domainId

    /** True where the current locale writes decimals with a comma, as in "1.234,5". */
    fun isCommaDecimalSeparator(): Boolean = DecimalFormatSymbols.getInstance(getLocale()).decimalSeparator == ','
}
