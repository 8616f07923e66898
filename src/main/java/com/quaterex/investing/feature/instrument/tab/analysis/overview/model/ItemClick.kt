package com.quaterex.investing.feature.instrument.tab.analysis.overview.model

import unnamed.AnalysisOverviewAction
import unnamed.Item

/**
 * Overview action carrying the clicked item; equality compares only item.
 */
internal data class ItemClick(val item: Item) : AnalysisOverviewAction
