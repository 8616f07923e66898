package com.quaterex.investing.feature.premarket.model

import unnamed.PreMarketAction

/**
 * Payload-free action; all refresh requests compare equal to each other.
 */
data object RefreshScreen : PreMarketAction
