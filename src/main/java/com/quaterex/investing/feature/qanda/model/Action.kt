package com.quaterex.investing.feature.qanda.model

/**
 * The actions of this screen: each file of this package holds one of them.
 */
sealed interface Action
