/*
 * A stateless Action singleton that carries no data and compares equal only to itself.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object CreateReport : Action
