package com.quaterex.investing.feature.premarket.model

import unnamed.PreMarketAction

/**
 * Carries no data; one instance serves every dialog open request.
 */
data object OpenIndicesDialog : PreMarketAction
