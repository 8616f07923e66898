/*
 * A no-argument Action singleton; toString yields the plain object name.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object OnReloadClick : Action
