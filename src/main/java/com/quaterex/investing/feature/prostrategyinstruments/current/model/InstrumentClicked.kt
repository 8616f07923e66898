package com.quaterex.investing.feature.prostrategyinstruments.current.model

import unnamed.Instrument

/**
 * Same payload as StarClicked; only the action type tells them apart.
 */
internal data class InstrumentClicked(val instrument: Instrument) : Action
