package com.quaterex.investing.feature.webinars.model

import unnamed.WebinarsAction

/**
 * Carries only the id; equal ids give equal actions.
 */
data class WebinarClicked(val id: String) : WebinarsAction
