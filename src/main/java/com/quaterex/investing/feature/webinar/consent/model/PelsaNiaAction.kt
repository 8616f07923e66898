package com.quaterex.investing.feature.webinar.consent.model

/**
 * The actions of this screen: each file of this package holds one of them.
 */
sealed interface PelsaNiaAction
