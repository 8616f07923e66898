/*
 * An Action singleton with no payload, so instances need no construction.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object ShowLoadingMoreIndicator : Action
