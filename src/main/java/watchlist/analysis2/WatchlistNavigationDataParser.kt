/*
 * Writes a watchlist id to a bundle under one key and reads it back. A missing bundle, a null id
 * or a non-Long value reads back as null.
 */
package watchlist.analysis2

import android.os.Bundle
import androidx.core.os.bundleOf

class WatchlistNavigationDataParser {

  fun toBundle(watchlistId: Long?): Bundle = bundleOf(
    "WATCHLIST_ANALYSIS" to watchlistId
  )

  fun fromBundle(bundle: Bundle?): Long? = bundle?.get("WATCHLIST_ANALYSIS") as? Long

}
