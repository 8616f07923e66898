package com.quaterex.investing.feature.webinar.details.model

import unnamed.WebinarDetailsAction

/**
 * Payload-free action; data object gives it a readable toString.
 */
data object Share : WebinarDetailsAction
