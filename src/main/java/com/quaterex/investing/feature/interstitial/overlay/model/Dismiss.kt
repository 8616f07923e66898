/*
 * Field-less Action singleton; as a data object, its toString prints its name.
 */
package com.quaterex.investing.feature.interstitial.overlay.model

internal data object Dismiss : Action
