package com.quaterex.investing.feature.instrument.overview.pro.tips.model

/**
 * The actions of this screen; each is a class of this package.
 */
internal sealed interface Action
