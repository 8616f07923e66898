/*
 * Slugs text by trimming, lowercasing with Locale.US and turning spaces into hyphens, so " Gold
 * Spot " gives "gold-spot".
 */
package text.slug

import java.util.Locale

@JvmInline
value class SlugText(private val _value: String?) {

    fun toSlug(): String? {
        return _value?.trim()?.lowercase(Locale.US)?.replace(' ', '-')
    }
}
