/*
 * A stateless Action singleton; its toString prints its name rather than a hash.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object GetAnalysisStatus : Action
