/*
 * Writes an optional entry point string into a Bundle under one fixed key and reads it back from
 * there, so both methods must keep using that same key.
 */
package app.markets.navigation2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.util2.PairFactory

class NavigationDataParser {
    fun createBundle(entryPoint: String?): Bundle = bundleOf(PairFactory.create(DATA_KEY, entryPoint))

    /**
     * Returns null when the bundle is null or has no string under the key.
     */
    fun getEntryPoint(bundle: Bundle?): String? = bundle?.getString(DATA_KEY)

    private companion object {
        const val DATA_KEY = "DATA_KEY"
    }
}
