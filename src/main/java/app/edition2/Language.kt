/*
 * Fixed table of site editions. Each entry ties together a locale pair, a language id, a native
 * name, a country id, a site domain and currency placement, and the companion adds lookups by
 * language id. Regional variants may reuse another entry's domain and domain id, so domain lookups
 * fold them onto a shared site. resolveUserLocale reads the stored id through Koin and turns the
 * matching entry into a Locale.
 */
package app.edition2

import java.util.Locale
import org.koin.java.KoinJavaComponent

/**
 * langId differs across all entries, so each lookup by id matches at most one entry. domainId need
 * not equal langId, as DUTCH shows with 16 and 36.
 */
enum class Language(
    val languageLocale: String,
    val countryLocale: String,
    val langIso: String,
    val langId: Int,
    val langForeign: String,
    val countryId: Int,
    val domain: String,
    val domainId: Int,
    val isCurrencyOnRight: Boolean
) {
    ENGLISH("en", "us", "en", 1, "English", 5, "en", 1, false),
    GERMAN("de", "DE", "de", 8, "Deutsch", 17, "de", 8, true),
    SPANISH("es", "ES", "es", 4, "Español", 26, "es", 4, false),
    FRENCH("fr", "FR", "fr", 5, "Français", 22, "fr", 5, false),
    ITALIAN("it", "IT", "it", 9, "Italiano", 10, "it", 9, false),
    DUTCH("nl", "NL", "nl", 16, "Nederlands", 21, "nl", 36, false),
    POLISH("pl", "PL", "pl", 15, "Polski", 53, "pl", 32, true),
    PORTUGUESE_BRAZIL("pt", "BR", "pt", 12, "Português (Brasil)", 32, "br", 30, false),
    PORTUGUESE_PORTUGAL("pt", "PT", "pt", 50, "Português (Portugal)", 38, "pt", 50, true),
    TURKISH("tr", "TR", "tr", 10, "Türkçe", 63, "tr", 10, false),
    RUSSIAN("ru", "RU", "ru", 7, "Русский", 56, "ru", 7, true),
    KOREAN("ko", "KR", "ko", 18, "한국어", 11, "kr", 18, false),
    JAPANESE("ja", "JP", "ja", 11, "日本語", 35, "jp", 11, false),
    CHINESE("zh", "CN", "zh", 6, "简体中文", 37, "cn", 6, false),
    CHINESE_HK("zh", "HK", "zh", 55, "繁體中文", 39, "hk", 55, false),
    ARABIC("ar", "SA", "ar", 3, "العربية", 52, "sa", 3, false),
    HINDI("hi", "IN", "hi", 73, "Hindi", 14, "hi", 73, false),
    SWEDISH("sv", "SE", "sv", 13, "Svenska", 9, "se", 13, false),
    MALAYSIAN("ms", "MY", "ms", 58, "Bahasa Melayu", 42, "ms", 58, false),
    INDONESIAN("id", "ID", "id", 54, "Bahasa Indonesia", 48, "id", 54, false),
    THAI("th", "TH", "th", 53, "ไทย", 41, "th", 53, false),
    /**
     * langIso here is "vn" while languageLocale is "vi", so the two fields cannot be used
     * interchangeably.
     */
    VIETNAMESE("vi", "VN", "vn", 52, "Tiếng Việt", 178, "vn", 52, false),
    HEBREW("he", "IL", "he", 2, "עברית", 23, "il", 2, false),
    ENGLISH_AUSTRALIA("en", "AU", "en", 70, "English (Australia)", 25, "au", 70, false),
    ENGLISH_CANADA("en", "CA", "en", 68, "English (Canada)", 6, "ca", 68, false),
    ENGLISH_INDIA("en", "IN", "en", 56, "English (India)", 14, "in", 56, false),
    ENGLISH_NIGERIA("en", "NG", "en", 72, "English (Nigeria)", 20, "ng", 72, false),
    /**
     * Shares ENGLISH_INDIA's domain "in" and domain id 56 rather than having its own, so
     * getDomainByLangId(69) returns "in".
     */
    ENGLISH_PAKISTAN("en", "PK", "en", 69, "English (Pakistan)", 44, "in", 56, false),
    ENGLISH_PHILIPPINES("en", "PH", "en", 62, "English (Philippines)", 45, "ph", 62, false),
    ENGLISH_SOUTH_AFRICA("en", "ZA", "en", 71, "English (South Africa)", 110, "za", 71, false),
    ENGLISH_UNITED_KINGDOM("en", "GB", "en", 51, "English (United Kingdom)", 4, "uk", 51, false),
    /**
     * The German regional entries keep GERMAN's domain "de" and domain id 8 while having their own
     * langId.
     */
    GERMAN_AUSTRIA("de", "AT", "de", 63, "Deutsch (Österreich)", 54, "de", 8, false),
    GERMAN_SCHWEIZ("de", "CH", "de", 64, "Deutsch (Schweiz)", 12, "de", 8, false),
    /**
     * The Latin American Spanish entries all share SPANISH_MEXICO's "mx" domain and domain id 49.
     */
    SPANISH_ARGENTINA("es", "AR", "es", 61, "Español (Argentina)", 29, "mx", 49, false),
    SPANISH_CHILE("es", "CL", "es", 59, "Español (Chile)", 27, "mx", 49, false),
    SPANISH_COLOMBIA("es", "CO", "es", 57, "Español (Colombia)", 122, "mx", 49, false),
    SPANISH_MEXICO("es", "MX", "es", 49, "Español (México)", 7, "mx", 49, true),
    SPANISH_PERU("es", "PE", "es", 60, "Español (Perú)", 125, "mx", 49, false),
    FRENCH_BELGIUM("fr", "BE", "fr", 66, "Français (Belgique)", 34, "fr", 5, false),
    /**
     * Takes ENGLISH_CANADA's "ca" domain and domain id 68 rather than FRENCH's "fr" and 5.
     */
    FRENCH_CANADA("fr", "CA", "fr", 67, "Français (Canada)", 6, "ca", 68, false),
    DEFINES("en", "us", "define", 888, "@Defines", 5, "", 0, false);

    companion object {
        /**
         * Returns the matching entry's domain, or ENGLISH's "en" for an id no entry has. For
         * example, 61 gives "mx" and 999 gives "en".
         */
        fun getDomainByLangId(langID: Int): String = entries.find { it.langId == langID }?.domain ?: ENGLISH.domain

        // Falls back to the device locale when the stored language id matches no entry.
        @JvmStatic
        fun resolveUserLocale(): Locale {
            // Fetched from Koin on each call, so a LanguageSettings definition must be registered
            // before this runs.
            val prefs = KoinJavaComponent.get<LanguageSettings>(LanguageSettings::class.java)
            val userLangId = prefs.getLangId()
            val lang = entries.find { it.langId == userLangId }

            // Built from languageLocale and countryLocale, so SPANISH_MEXICO gives es_MX and
            // ENGLISH_CANADA gives en_CA.
            return lang?.let { Locale(it.languageLocale, it.countryLocale) }
                ?: Locale.getDefault()
        }
    }

    /**
     * Renders ENGLISH as Lang{langForeign='English', langCode='en', langID=1}; the langCode label
     * holds langIso.
     */
    override fun toString(): String = "Lang{langForeign='$langForeign', langCode='$langIso', langID=$langId}"
}
