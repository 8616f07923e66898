package com.quaterex.investing.feature.webinar.consent.model

import unnamed.PelsaNiaAction

/**
 * Both fields take part in equals and hashCode of this action.
 */
data class ScreenLoad(val webinarId: String, val isFromWebinarList: Boolean) : PelsaNiaAction
