package com.quaterex.investing.feature.peer.compare.overview.model

/**
 * The actions of the peer-compare overview section: loading, reloading, visibility, tooltip and
 * the screens it opens.
 */
sealed interface Action
