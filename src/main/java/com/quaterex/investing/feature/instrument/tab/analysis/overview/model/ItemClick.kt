/*
 * Overview action carrying the analysis item that the user selected.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.overview.model

import com.quaterex.investing.feature.instrument.tab.analysis.data.response.InstrumentAnalysisItem as Item

internal data class ItemClick(val item: Item) : AnalysisOverviewAction
