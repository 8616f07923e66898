/*
 * Stores an instrument id in a Bundle and reads it back.
 */
package instrument.navigation

import android.os.Bundle
import androidx.core.os.bundleOf

class InstrumentIdBundleParser {

    fun toBundle(instrumentId: Long): Bundle {
        return bundleOf("DATA_KEY" to instrumentId)
    }

    fun fromBundle(bundle: Bundle?): Long? {
        // A missing key yields 0, not null; null comes only from a null bundle.
        return bundle?.getLong("DATA_KEY")
    }
}
