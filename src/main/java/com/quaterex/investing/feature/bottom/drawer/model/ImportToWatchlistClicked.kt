/*
 * A payload-free Action singleton, so every dispatch shares one instance.
 */
package com.quaterex.investing.feature.bottom.drawer.model

import unnamed.Action

data object ImportToWatchlistClicked : Action
