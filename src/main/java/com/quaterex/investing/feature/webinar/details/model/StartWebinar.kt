package com.quaterex.investing.feature.webinar.details.model

import unnamed.WebinarDetailsAction

/**
 * Carries no webinar id; singleton shared by every dispatch.
 */
data object StartWebinar : WebinarDetailsAction
