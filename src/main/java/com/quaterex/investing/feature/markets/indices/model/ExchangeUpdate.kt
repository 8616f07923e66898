package com.quaterex.investing.feature.markets.indices.model

import unnamed.ExchangeData

/** New exchange data for the rows arrived. */
data class ExchangeUpdate(val data: ExchangeData)
