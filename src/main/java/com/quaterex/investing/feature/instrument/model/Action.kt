package com.quaterex.investing.feature.instrument.model

/**
 * The actions of this screen; each is a class of this package.
 */
sealed interface Action
