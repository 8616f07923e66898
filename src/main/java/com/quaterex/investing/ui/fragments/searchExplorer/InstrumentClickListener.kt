/*
 * Forwards each instrument id clicked in the top stories items, unchanged, to the fragment's
 * launchInstrument.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import kotlin.jvm.internal.Lambda

// Wrapper class for onInstrumentClick callback
internal class InstrumentClickListener(
    private val fragment: MinoNixFragment,
) : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(instrumentId: Long) {
        fragment.launchInstrument(instrumentId = instrumentId)
    }
}
