package com.quaterex.investing.feature.galroza.top.model

/**
 * The actions of this screen; each is a class of this package.
 */
sealed interface Action
