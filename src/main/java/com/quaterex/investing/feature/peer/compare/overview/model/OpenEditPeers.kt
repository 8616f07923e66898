/*
 * Singleton Action holding no fields, whose data object form gives it a generated toString.
 */
package com.quaterex.investing.feature.peer.compare.overview.model

data object OpenEditPeers : Action
