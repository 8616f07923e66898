/*
 * A stateless Action singleton with generated equals, hashCode and toString.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object DismissDialog : Action
