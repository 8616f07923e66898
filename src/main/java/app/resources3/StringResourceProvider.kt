/*
 * Resolves formatted string resources through the Context it was built with.
 */
package app.resources3

import android.content.Context

class StringResourceProvider(private val context: Context) {

    fun getString(resourceId: Int, vararg args: Any): String = context.getString(resourceId, *args)
}
