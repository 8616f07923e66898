package com.quaterex.investing.feature.webinar.details.model

import unnamed.WebinarDetailsAction

/**
 * No payload; one shared instance serves every dispatch of this action.
 */
data object InsertToCalendar : WebinarDetailsAction
