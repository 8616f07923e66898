/*
 * Hands string lookups by key, by key with a fallback, or by resource id straight to the
 * Translations object.
 */
package app.metadata

import common.experiments.StringResourceProvider
import translations.Translations

/**
 * Adapter exposing app translations as a [StringResourceProvider].
 */
class TranslationAdapter(private val appTranslations: Translations) : StringResourceProvider {

    override fun getStringByKey(key: String): String = appTranslations[key]
    /**
     * The fallback is passed to getOrDefault unchanged.
     */
    override fun getStringOrDefault(key: String, defaultValue: String): String =
      appTranslations.getOrDefault(key, defaultValue)
    override fun getStringById(resId: Int): String = appTranslations.getByResId(resId)
}
