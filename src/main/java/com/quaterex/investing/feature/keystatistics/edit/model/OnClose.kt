/*
 * Module-internal, payload-free Action singleton with a name-based toString from data object.
 */
package com.quaterex.investing.feature.keystatistics.edit.model

internal data object OnClose : Action
