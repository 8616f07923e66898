package com.quaterex.investing.feature.premarket.model

import unnamed.PreMarketAction

/**
 * Carries no data; one instance marks every screen load request.
 */
data object ScreenLoad : PreMarketAction
