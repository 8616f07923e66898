package com.quaterex.investing.feature.watchlistedit.model

/**
 * The actions of this screen; each is a class of this package.
 */
internal sealed interface Action
