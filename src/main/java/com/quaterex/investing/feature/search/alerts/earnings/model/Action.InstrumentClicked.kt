/*
 * EarningsSearchAction carrying an instrument; the import alias InstrumentData names
 * SearchResponse.Instrument from the instruments data package.
 */
package com.quaterex.investing.feature.search.alerts.earnings.model

import com.quaterex.investing.feature.search.alerts.instruments.data.response.SearchResponse.Instrument as InstrumentData

internal data class InstrumentClicked(val data: InstrumentData) : EarningsSearchAction
