package app.core

import java.util.Locale

/**
 * Uses system locale's country code to create an English locale
 */
object LocaleHolder {
    /**
     * Default English locale derived from system country setting
     * Example: If country is US, creates Locale("en", "US")
     */
    val DEFAULT_LOCALE: Locale = Locale("en", Locale.getDefault().country)
}
