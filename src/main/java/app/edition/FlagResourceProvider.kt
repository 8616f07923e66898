/*
 * Looks up a drawable named "d" plus the country id; Android returns 0 when none exists.
 */
package app.edition

import android.content.Context

class FlagResourceProvider(private val context: Context) {

    fun resolveFlagResource(countryId: Int): Int =
        context.resources.getIdentifier("d" + countryId, "drawable", context.packageName)
}
