/*
 * Stores a search type in a Bundle and restores it, both under one shared key.
 */
package app.navigation6

import android.os.Bundle
import androidx.core.os.bundleOf
import app.search6.SearchType
import app.util2.PairFactory

class NavigationDataParser {

    fun toBundle(type: SearchType?): Bundle = bundleOf(PairFactory.create("EXTRA_KEY", type))

    /**
     * A null bundle, a missing key or a value that is not a SearchType all yield null.
     */
    fun fromBundle(bundle: Bundle?): SearchType? = bundle?.getSerializable("EXTRA_KEY") as? SearchType
}
