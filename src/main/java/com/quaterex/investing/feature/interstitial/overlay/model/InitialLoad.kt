/*
 * Another payload-free Action singleton, told apart from its siblings only by type.
 */
package com.quaterex.investing.feature.interstitial.overlay.model

internal data object InitialLoad : Action
