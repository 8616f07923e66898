package translations

import androidx.annotation.Keep

/**
 * Lookups never throw on a missing key. get and getByResId mark the miss with asterisks, so key
 * "title" gives "*title*", while getOrDefault returns the caller's value.
 */
interface Translations {
    /**
     * retrieve a translation string by its key
     *
     * @param key - the translation key to search for
     * @return the appropriate translation string if exists, or a translation key surrounded by asterisks to indicate a missing translation
     */
    operator fun get(key: String): String

    /**
     * retrieve a translation string by its key, or a provided default value if key is not found
     *
     * @param key          - the translation key to search for
     * @param defaultValue - default string to return if provided key is not found
     * @return the appropriate translation string if exists, or the provided default value
     */
    fun getOrDefault(key: String, defaultValue: String): String

    /**
     * retrieve a translation string by its resource id
     *
     * @param resId - int resource id
     * @return the appropriate translation string if exists, or a translation key surrounded by asterisks to indicate a missing translation
     */
    @Keep
    fun getByResId(resId: Int): String
}
