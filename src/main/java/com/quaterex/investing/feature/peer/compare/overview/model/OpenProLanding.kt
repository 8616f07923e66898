/*
 * Singleton Action with no arguments, compared by identity and printed by name.
 */
package com.quaterex.investing.feature.peer.compare.overview.model

data object OpenProLanding : Action
