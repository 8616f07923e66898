/*
 * Analysis tab action holding the analysis item that was selected.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.tab.model

import com.quaterex.investing.feature.instrument.tab.analysis.data.response.InstrumentAnalysisItem as Item

internal data class ItemClick(val item: Item) : AnalysisTabAction
