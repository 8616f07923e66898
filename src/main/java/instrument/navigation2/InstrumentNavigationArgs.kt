/*
 * Builds and reads the instrument screen's navigation Bundle. The instrument id can be read
 * repeatedly, while the optional deep link is handed out only once. The getters expect a Bundle
 * made by createBundle, since they share its keys.
 */
package instrument.navigation2

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat

class InstrumentNavigationArgs {

    fun createBundle(instrumentId: Long, deepLink: Uri?): Bundle {
        return Bundle().apply {
            putLong(INSTRUMENT_ID_KEY, instrumentId)
            putParcelable(INSTRUMENT_DEEP_LINK_KEY, deepLink)

        }
    }

    /**
     * Removing the key after the read makes the link one-shot, so later calls on the same Bundle
     * return null.
     */
    fun consumeDeepLink(args: Bundle) = BundleCompat.getParcelable(args, INSTRUMENT_DEEP_LINK_KEY, Uri::class.java).also {
        args.remove(INSTRUMENT_DEEP_LINK_KEY) // remove after data consumed
    }

    /**
     * Returns -1 when no id was stored.
     */
    fun getInstrumentId(args: Bundle) = args.getLong(INSTRUMENT_ID_KEY, -1L) // -1L is just fallback.

    private companion object {
        private const val INSTRUMENT_ID_KEY = "instrument_navigation_id"
        private const val INSTRUMENT_DEEP_LINK_KEY = "instrument_navigation_deep_link"
    }
}
