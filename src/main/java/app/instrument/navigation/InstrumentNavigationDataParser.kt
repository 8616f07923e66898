/*
 * Writes an instrument id into a Bundle and reads it back under one shared key.
 */
package app.instrument.navigation

import android.os.Bundle
import androidx.core.os.bundleOf

class InstrumentNavigationDataParser() {

    fun createArguments(instrumentId: Long): Bundle {
        return bundleOf(ARG_INSTRUMENT_ID to instrumentId)
    }

    fun getInstrumentId(bundle: Bundle): Long {
        // Android's getLong returns 0 when the key is absent.
        return bundle.getLong(ARG_INSTRUMENT_ID)
    }

    companion object {
        const val ARG_INSTRUMENT_ID = "ARG_INSTRUMENT_ID"
    }
}
