/*
 * Payload-free Action singleton with no fields; code matching on Action can recognise it by its
 * type.
 */
package com.quaterex.investing.feature.interstitial.overlay.model

internal data object NextClicked : Action
