/*
 * Parameterless analysis tab action that uses one shared instance, compared by type.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.tab.model


internal data object RefreshData : AnalysisTabAction
