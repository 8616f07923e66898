package com.quaterex.investing.feature.webinars.model

import unnamed.WebinarsAction

/**
 * No payload, unlike the id-carrying Reload actions in webinar screens.
 */
data object Reload : WebinarsAction
