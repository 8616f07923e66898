package com.quaterex.investing.feature.ideas.model

/**
 * The actions of this screen: each file of this package holds one of them.
 */
sealed interface IdeasAction
