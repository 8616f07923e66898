/*
 * Writes an id and reads it back under one fixed Bundle key, so getIdeaId returns what toBundle
 * stored. A null bundle or a missing key gives null.
 */
package app.watchlist.idea

import android.os.Bundle
import androidx.core.os.bundleOf

internal class IdeaBundleParser {
    fun getIdeaId(bundle: Bundle?): String? = bundle?.getString(IDEA_KEY)

    fun toBundle(id: String): Bundle = bundleOf(IDEA_KEY to id)

    private companion object {
        const val IDEA_KEY = "WATCHLIST_IDEA"
    }
}
