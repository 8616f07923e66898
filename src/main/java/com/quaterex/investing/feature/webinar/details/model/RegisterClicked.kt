package com.quaterex.investing.feature.webinar.details.model

import unnamed.WebinarDetailsAction

/**
 * Payload-free action; equality holds between any two references here.
 */
data object RegisterClicked : WebinarDetailsAction
