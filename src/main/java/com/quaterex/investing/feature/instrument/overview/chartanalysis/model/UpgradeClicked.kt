/*
 * A stateless Action singleton whose type is its only information.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object UpgradeClicked : Action
