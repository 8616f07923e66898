package com.quaterex.investing.feature.web.promo.model

/**
 * What the promo web view reports: init with its size, loading, loaded, error, an opened url, reload.
 */
internal sealed interface PromoAction
