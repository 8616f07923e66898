package app.options.navigation

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The options table fragment's arguments: the instrument id under one key.
 */
class InstrumentIdArgs {
    fun toBundle(instrumentId: Long): Bundle = bundleOf(ARG_INSTRUMENT_ID to instrumentId)

    /**
     * Bundle.getLong reads 0 when the bundle or the key is missing.
     */
    fun fromBundle(bundle: Bundle?): Long = bundle?.getLong(ARG_INSTRUMENT_ID) ?: 0L

    companion object {
        const val ARG_INSTRUMENT_ID = "ARG_INSTRUMENT_ID"
    }
}
