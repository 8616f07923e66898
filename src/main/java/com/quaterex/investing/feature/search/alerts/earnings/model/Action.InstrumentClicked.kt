package com.quaterex.investing.feature.search.alerts.earnings.model

import unnamed.EarningsSearchAction
import unnamed.InstrumentData

/**
 * Equality uses InstrumentData's own equals on the wrapped data.
 */
internal data class InstrumentClicked(val data: InstrumentData) : EarningsSearchAction
