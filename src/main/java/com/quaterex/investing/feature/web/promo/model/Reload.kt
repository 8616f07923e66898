package com.quaterex.investing.feature.web.promo.model

import unnamed.PromoAction

/**
 * Carries no data, so every reload request is the same single instance.
 */
internal data object Reload : PromoAction
