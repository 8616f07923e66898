/*
 * Carries one Instrument like InstrumentClicked, but as a separate Action type.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.model

import unnamed.Instrument

internal data class StarClicked(val instrument: Instrument) : Action
