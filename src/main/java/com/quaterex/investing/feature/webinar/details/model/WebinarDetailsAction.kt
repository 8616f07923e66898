package com.quaterex.investing.feature.webinar.details.model

/**
 * The actions of this screen: each file of this package holds one of them.
 */
sealed interface WebinarDetailsAction
