package com.quaterex.investing.feature.pro.strategy.details.v2.model

/**
 * The actions of this screen: each file of this package holds one of them.
 */
sealed interface Action
