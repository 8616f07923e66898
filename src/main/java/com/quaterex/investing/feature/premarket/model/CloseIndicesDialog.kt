package com.quaterex.investing.feature.premarket.model

import unnamed.PreMarketAction

/**
 * Carries no data; one instance serves every dialog close request.
 */
data object CloseIndicesDialog : PreMarketAction
