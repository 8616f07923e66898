package com.quaterex.investing.feature.popular.screens.section.model

/**
 * The actions of this screen: each file of this package holds one of them.
 */
sealed interface Action
