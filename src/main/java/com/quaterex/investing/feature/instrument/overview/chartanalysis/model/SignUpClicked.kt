/*
 * A stateless Action singleton; its single instance is shared across all uses.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object SignUpClicked : Action
