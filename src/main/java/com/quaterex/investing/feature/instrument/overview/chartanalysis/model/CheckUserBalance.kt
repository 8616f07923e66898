/*
 * A stateless Action singleton, so every reference is the same instance.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object CheckUserBalance : Action
