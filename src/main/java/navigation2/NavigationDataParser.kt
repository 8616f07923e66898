/*
 * Writes and reads the instrument id in a Bundle under one private key, keeping writers and
 * readers in sync.
 */
package navigation2

import android.os.Bundle
import androidx.core.os.bundleOf

internal class NavigationDataParser {
    private companion object {
        private const val ARG_INSTRUMENT_ID = "ARG_INSTRUMENT_ID"
    }

    fun createArguments(instrumentId: Long): Bundle {
        return bundleOf(ARG_INSTRUMENT_ID to instrumentId)
    }

    /**
     * Bundle.getLong returns 0 when the key is absent.
     */
    fun getInstrumentId(arguments: Bundle): Long {
        return arguments.getLong(ARG_INSTRUMENT_ID)
    }
}
