package com.quaterex.investing.feature.instrument.overview.comments.model

/**
 * The actions of this screen; each is a class of this package.
 */
sealed interface Action
