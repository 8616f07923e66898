/*
 * A stateless Action singleton that holds no fields, so it needs no construction arguments.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object HideBottomDrawer : Action
